package o;

import com.google.firebase.auth.PhoneAuthCredential;

/** Second-factor sign-in: the phone verification and the pending credential of the first factor. */
public final class MfaSignInRequest {
    final PhoneVerificationRequest verification;
    final String mfaPendingCredential;

    public MfaSignInRequest(PhoneAuthCredential credential, String mfaPendingCredential) {
        this.verification = CredentialConverter.convert(credential);
        this.mfaPendingCredential = mfaPendingCredential;
    }
}
