package o;

/**
 * Sends the follow-up request of an auth flow to the sign-in service. Its reply completes the flow's
 * task; its error goes to the flow's own callback.
 */
public class RequestDispatcher {
    /** The sign-in service's calls made here. */
    public interface Backend {
        void getAccountInfo(String idToken, ServiceCallback callback);

        void setAccountInfo(UploadRequest request, ServiceCallback callback);

        /** Sends a reply that is not final on for its next round. */
        void continueRequest(ServerResponse pending, ServiceCallback callback);
    }

    final Backend backend;

    public RequestDispatcher(Backend backend) {
        this.backend = backend;
    }

    /** Sends the account update; success completes the task. */
    static void dispatch(RequestDispatcher dispatcher, final TaskCompletion taskCompletion, UploadSource token, UploadRequest request, final ServiceCallback callback) {
        request.setContentType(token.getContentType());
        dispatcher.backend.setAccountInfo(request, new ServiceCallback() {
            @Override
            public void onSuccess(Object value) {
                taskCompletion.complete();
            }

            @Override
            public void onError(String message) {
                callback.onError(message);
            }
        });
    }

    /** Sends a reply that is not final on again; its next reply goes to callback, which completes the task. */
    static void dispatch(RequestDispatcher dispatcher, ServerResponse pending, TaskCompletion taskCompletion, ServiceCallback callback) {
        dispatcher.backend.continueRequest(pending, callback);
    }

    /** Looks the account up with the new token; success hands the token to the task. */
    public static void dispatchWithToken(RequestDispatcher dispatcher, final TokenResponse token, Object user, Object provider, Boolean refreshed, Object info, final TaskCompletion taskCompletion, final ServiceCallback callback) {
        dispatcher.backend.getAccountInfo(token.getAccessToken(), new ServiceCallback() {
            @Override
            public void onSuccess(Object value) {
                taskCompletion.setResult(token);
            }

            @Override
            public void onError(String message) {
                callback.onError(message);
            }
        });
    }
}
