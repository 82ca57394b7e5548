package app;

import com.google.firebase.auth.PhoneAuthCredential;

/** A phone credential as it is sent: the verification session and SMS code, or the number and its temporary proof. */
public final class CredentialPayload {
    private final String sessionInfo;
    private final String smsCode;
    private final String phoneNumber;
    private final String temporaryProof;

    private CredentialPayload(String sessionInfo, String smsCode, String phoneNumber, String temporaryProof) {
        this.sessionInfo = sessionInfo;
        this.smsCode = smsCode;
        this.phoneNumber = phoneNumber;
        this.temporaryProof = temporaryProof;
    }

    public static CredentialPayload fromCredential(PhoneAuthCredential credential) {
        return new CredentialPayload(credential.zzd(), credential.getSmsCode(), credential.zze(), credential.zzh());
    }

    public final String getSessionInfo() {
        return sessionInfo;
    }

    public final String getSmsCode() {
        return smsCode;
    }

    public final String getPhoneNumber() {
        return phoneNumber;
    }

    public final String getTemporaryProof() {
        return temporaryProof;
    }
}
