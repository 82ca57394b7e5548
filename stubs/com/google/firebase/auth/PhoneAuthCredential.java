// Stand-in for Firebase Auth's com.google.firebase.auth.PhoneAuthCredential (a verified phone number or SMS code).
package com.google.firebase.auth;

public class PhoneAuthCredential extends AuthCredential {
    private final String sessionInfo;
    private final String smsCode;
    private final String phoneNumber;
    private final String temporaryProof;
    private final boolean autoCreate;

    public PhoneAuthCredential(String sessionInfo, String smsCode, String phoneNumber, String temporaryProof, boolean autoCreate) {
        this.sessionInfo = sessionInfo;
        this.smsCode = smsCode;
        this.phoneNumber = phoneNumber;
        this.temporaryProof = temporaryProof;
        this.autoCreate = autoCreate;
    }

    @Override
    public String getProvider() {
        return "phone";
    }

    public String getSmsCode() {
        return smsCode;
    }

    /** The verification session. */
    public final String zzd() {
        return sessionInfo;
    }

    /** The phone number. */
    public final String zze() {
        return phoneNumber;
    }

    /** Whether a new user may be created. */
    public final boolean zzg() {
        return autoCreate;
    }

    /** The temporary proof of an instantly verified number. */
    public final String zzh() {
        return temporaryProof;
    }
}
