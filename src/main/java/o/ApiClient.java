package o;

/** AuthClient under the name some operations use. */
public class ApiClient extends AuthClient {
    public ApiClient(AuthService service) {
        super(service);
    }

    /**
     * Sends the account update of user (the request carries the token); the updated user goes to
     * callback, an error text to encoder.
     */
    static void sendRequest(ApiClient client, final AuthResultCallback callback, TokenResponse token, final UserInfo user, UploadRequest request, final ResourceEncoder encoder) {
        client.getService().setAccountInfo(request, new ServiceCallback() {
            @Override
            public void onSuccess(Object value) {
                callback.onResult(user);
            }

            @Override
            public void onError(String message) {
                encoder.onFailure(message);
            }
        });
    }
}
