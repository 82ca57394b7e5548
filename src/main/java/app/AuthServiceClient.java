package app;

import o.AuthClient;
import o.AuthService;

/** AuthClient under the name some calls use. */
public class AuthServiceClient extends AuthClient {
    public AuthServiceClient(AuthService service) {
        super(service);
    }

    public final AuthService getAuthService() {
        return getService();
    }
}
