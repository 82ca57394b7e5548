/*
 * Client call that gets an AuthClient and a ResultSource. It stores on the owning UserRequest a
 * TaskResultCallback built from that request and source. It then sends an IdResource built from
 * the request's user through the client's AuthService, using the request's listener.
 */
package app;

import com.google.firebase.auth.FirebaseUser;

import o.AuthClient;
import o.AuthService;
import o.ResultSource;

final class ReloadCallback implements ClientCall {
    private final UserRequest owner;

    ReloadCallback(UserRequest request) {
        this.owner = request;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        UserRequest request = this.owner;
        AuthClient client = (AuthClient) obj;
        ResultSource taskCompletionSource = (ResultSource) obj2;
        request.resultCallback = new TaskResultCallback<>(request, taskCompletionSource);
        AuthService service = client.getService();
        FirebaseUser firebaseUser = request.user;
        service.send(new IdResource(firebaseUser.zzg()), request.listener);
    }
}
