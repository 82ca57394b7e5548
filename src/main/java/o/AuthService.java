package o;

import app.CredentialRequest;
import app.IdResource;

/** Calls of the sign-in service; each reply or error text goes to the given callback. */
public interface AuthService {
    void getAccessToken(RefreshTokenRequest request, ServiceCallback callback);

    void reauthenticateWithEmailPassword(EmailPasswordRequest request, ServiceCallback callback);

    void signUpWithEmailPassword(SignUpRequest request, ServiceCallback callback);

    void setFirebaseUIVersion(RequestBuilder request, ServiceCallback callback);

    void deleteAccount(String idToken, ServiceCallback callback);

    void finalizeMfaSignIn(MfaSignInRequest request, ServiceCallback callback);

    void sendRequest(LinkPhoneRequest request, ServiceCallback callback);

    void reauthenticate(CredentialWrapper request, ServiceCallback callback);

    void execute(LinkEmailRequest request, ServiceCallback callback);

    void reauthenticateEmail(EmailAuthRequest request, ServiceCallback callback);

    void sendEmailVerification(AuthRequestHelper request, ServiceCallback callback);

    void sendRequest(BuilderOneRequest request, ServiceCallback callback);

    void send(IdResource request, ServiceCallback callback);

    void setAccountInfo(UploadRequest request, ServiceCallback callback);

    void sendSignInLinkToEmail(CredentialRequest request, ServiceCallback callback);

    void verifyBeforeUpdateEmail(VerifyBeforeUpdateEmailRequest request, ServiceCallback callback);
}
