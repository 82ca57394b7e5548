// Stand-in for Firebase Auth's internal user-update callback (com.google.firebase.auth.internal.zzg).
package com.google.firebase.auth.internal;

import com.google.firebase.auth.FirebaseUser;

public interface zzg {
    /** Called with the new tokens and the user they belong to. */
    void zza(Object tokens, FirebaseUser user);
}
