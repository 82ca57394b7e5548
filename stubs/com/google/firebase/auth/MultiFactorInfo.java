// Stand-in for Firebase Auth's com.google.firebase.auth.MultiFactorInfo (one enrolled second factor of a user).
package com.google.firebase.auth;

import android.os.Parcelable;

public abstract class MultiFactorInfo implements Parcelable {
}
