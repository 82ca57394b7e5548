// Stand-in for Firebase Auth's com.google.firebase.auth.zze (the provider credential kept with a user).
package com.google.firebase.auth;

public class zze {
}
