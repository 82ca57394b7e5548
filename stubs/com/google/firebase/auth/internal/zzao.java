// Stand-in for Firebase Auth's internal failure callback (com.google.firebase.auth.internal.zzao).
package com.google.firebase.auth.internal;

import com.google.android.gms.common.api.Status;

public interface zzao {
    void zzb(Status status);
}
