package o;

/** Client an auth operation's task runs on: gives the sign-in service. */
public class AuthClient extends AuthApiClient {
    private final AuthService service;

    public AuthClient(AuthService service) {
        this.service = service;
    }

    public final AuthService getService() {
        return service;
    }

    public final void sendRequest(BuilderOneRequest request, ServiceCallback callback) {
        service.sendRequest(request, callback);
    }

    public final void sendEmailVerification(AuthRequestHelper request, ServiceCallback callback) {
        service.sendEmailVerification(request, callback);
    }
}
