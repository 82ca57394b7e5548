// Stand-in for Firebase Auth's internal credential converter (com.google.firebase.auth.internal.zzh).
package com.google.firebase.auth.internal;

import com.google.firebase.auth.AuthCredential;

import o.CredentialData;

public final class zzh {
    private zzh() {
    }

    /** The sign-in request of a provider credential. */
    public static CredentialData zza(AuthCredential credential, String tenantId) {
        return new CredentialData(credential, tenantId);
    }
}
