// Stand-in for Firebase Auth's internal AuthResult (com.google.firebase.auth.internal.zzr).
package com.google.firebase.auth.internal;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

public class zzr implements AuthResult {
    private final zzx user;

    public zzr(zzx user) {
        this.user = user;
    }

    @Override
    public FirebaseUser getUser() {
        return user;
    }
}
