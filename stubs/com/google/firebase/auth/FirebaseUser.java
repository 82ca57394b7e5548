// Stand-in for Firebase Auth's com.google.firebase.auth.FirebaseUser (a signed-in user).
package com.google.firebase.auth;

public abstract class FirebaseUser {
    public abstract String getUid();

    /** The user's current id token. */
    public abstract String zzg();
}
