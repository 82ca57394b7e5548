package o;

/** AuthClient under the name some operations use. */
public class copyIntoScratchFast extends AuthClient {
    public copyIntoScratchFast(AuthService service) {
        super(service);
    }

    public final AuthService service() {
        return getService();
    }
}
