package app;

import o.RequestDispatcher;
import o.ServiceCallback;
import o.TaskCompletion;
import o.TokenResponse;

/** RequestDispatcher.dispatchWithToken under the name some callbacks use. */
final class RequestRunner {
    private RequestRunner() {
    }

    static void start(RequestDispatcher dispatcher, TokenResponse token, Object user, Object provider, Boolean refreshed, Object info, TaskCompletion taskCompletion, ServiceCallback callback) {
        RequestDispatcher.dispatchWithToken(dispatcher, token, user, provider, refreshed, info, taskCompletion, callback);
    }
}
