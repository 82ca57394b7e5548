package o;

/** Email and password sign-in request, as sent to the sign-in service. */
public final class EmailPasswordRequest {
    final SignInRequest body;

    public EmailPasswordRequest(String email, String password, String tenantId) {
        this.body = new SignInRequest(email, password, tenantId);
    }
}
