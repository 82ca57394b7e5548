package o;

/** The sign-in service an account request goes through. */
public class AuthServiceHolder {
    final AuthService service;

    public AuthServiceHolder(AuthService service) {
        this.service = service;
    }
}
