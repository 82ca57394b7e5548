package o;

/** Client an auth operation's task runs on: gives the sign-in service. */
public class AuthClient {
    private final AuthService service;

    public AuthClient(AuthService service) {
        this.service = service;
    }

    public final AuthService getService() {
        return service;
    }
}
