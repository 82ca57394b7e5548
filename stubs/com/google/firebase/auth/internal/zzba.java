// Stand-in for Firebase Auth's internal multi-factor list helper (com.google.firebase.auth.internal.zzba).
package com.google.firebase.auth.internal;

import com.google.firebase.auth.MultiFactorInfo;

import java.util.ArrayList;
import java.util.List;

public final class zzba {
    private zzba() {
    }

    /** The factors as a list of MultiFactorInfo; a null list gives an empty one. */
    public static List<MultiFactorInfo> zzb(List<? extends MultiFactorInfo> factors) {
        List<MultiFactorInfo> infos = new ArrayList<>();
        if (factors != null) {
            infos.addAll(factors);
        }
        return infos;
    }
}
