package o;

/** AuthClient under the name some operations use; getClient gives the client itself. */
public class AuthContext extends AuthClient {
    public AuthContext(AuthService service) {
        super(service);
    }

    public final AuthClient getClient() {
        return this;
    }
}
