package o;

/** The sign-in service an account request goes through. */
public class checkNotClosed {
    final AuthService service;

    public checkNotClosed(AuthService service) {
        this.service = service;
    }
}
