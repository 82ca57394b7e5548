// Stand-in for Firebase Auth's internal error mapping (com.google.firebase.auth.internal.zzai): error text to Status.
package com.google.firebase.auth.internal;

import com.google.android.gms.common.api.Status;

public final class zzai {
    /** Internal-error status code of the sign-in service. */
    public static final int INTERNAL_ERROR = 17499;

    private zzai() {
    }

    /** An error text "CODE" or "CODE : detail" becomes a failure Status carrying that text. */
    public static Status zza(String error) {
        return new Status(INTERNAL_ERROR, error);
    }
}
