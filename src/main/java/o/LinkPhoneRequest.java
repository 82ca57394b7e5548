package o;

import com.google.firebase.auth.PhoneAuthCredential;

/** Links a verified phone number to the signed-in user (by id token). */
public final class LinkPhoneRequest {
    final String idToken;
    final PhoneVerificationRequest verification;

    public LinkPhoneRequest(String idToken, PhoneAuthCredential credential) {
        this.idToken = idToken;
        this.verification = CredentialConverter.convert(credential);
    }
}
