package o;

/** AuthClient under the name some operations use. */
public class ExecutionContext extends AuthClient {
    public ExecutionContext(AuthService service) {
        super(service);
    }

    public final AuthService getAuthClient() {
        return getService();
    }
}
