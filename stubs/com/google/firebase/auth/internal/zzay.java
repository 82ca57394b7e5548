// Stand-in for Firebase Auth's internal token-result factory (com.google.firebase.auth.internal.zzay).
package com.google.firebase.auth.internal;

import com.google.firebase.auth.GetTokenResult;

public final class zzay {
    private zzay() {
    }

    public static GetTokenResult zza(String accessToken) {
        return new GetTokenResult(accessToken);
    }
}
