package app;

import com.google.firebase.auth.PhoneAuthCredential;

/** Request carrying a phone credential. */
public final class ObtainCredentialRequest {
    private final PhoneAuthCredential third;

    public ObtainCredentialRequest(PhoneAuthCredential third) {
        this.third = third;
    }

    public final PhoneAuthCredential getThird() {
        return third;
    }
}
