package o;

/** Request linking an email and password to the signed-in user, whose id token goes with it. */
public final class LinkEmailRequest {
    final String email;
    final String password;
    final String idToken;

    public LinkEmailRequest(String email, String password, String idToken) {
        this.email = email;
        this.password = password;
        this.idToken = idToken;
    }
}
