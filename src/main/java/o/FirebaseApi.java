package o;

/** AuthClient under the name some operations use. */
public class FirebaseApi extends AuthClient {
    public FirebaseApi(AuthService service) {
        super(service);
    }
}
