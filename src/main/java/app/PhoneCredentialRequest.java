package app;

import com.google.firebase.auth.PhoneAuthCredential;

/** Request carrying a phone credential and the verification session it belongs to. */
public final class PhoneCredentialRequest {
    private final PhoneAuthCredential credential;
    private final String sessionInfo;

    public PhoneCredentialRequest(PhoneAuthCredential credential, String sessionInfo) {
        this.credential = credential;
        this.sessionInfo = sessionInfo;
    }

    public final PhoneAuthCredential getCredential() {
        return credential;
    }

    public final String getSessionInfo() {
        return sessionInfo;
    }
}
