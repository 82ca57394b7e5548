// Stand-in for Firebase Auth's internal user (com.google.firebase.auth.internal.zzx).
package com.google.firebase.auth.internal;

import com.google.firebase.auth.FirebaseUser;

public class zzx extends FirebaseUser {
    private final String uid;
    private final String idToken;

    public zzx(String uid, String idToken) {
        this.uid = uid;
        this.idToken = idToken;
    }

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public String zzg() {
        return idToken;
    }
}
