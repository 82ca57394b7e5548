package o;

/** AuthClient under the name some operations use. */
public class ApiClient extends AuthClient {
    public ApiClient(AuthService service) {
        super(service);
    }
}
