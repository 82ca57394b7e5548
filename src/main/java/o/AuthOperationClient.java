package o;

/** AuthClient under the name some operations use. */
public class AuthOperationClient extends AuthClient {
    public AuthOperationClient(AuthService service) {
        super(service);
    }

    public final AuthService service() {
        return getService();
    }
}
