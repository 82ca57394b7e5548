// Stand-in for Firebase Auth's internal user-deleted callback (com.google.firebase.auth.internal.zzan).
package com.google.firebase.auth.internal;

public interface zzan extends zzg {
    void zza();
}
