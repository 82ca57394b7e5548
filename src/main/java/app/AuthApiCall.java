package app;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.internal.zzai;

import o.ServiceCallback;
import o.TaskBuilder;
import o.TokenResponse;
import o.UserInfo;

/**
 * An auth call: buildTaskCall sends its request; the service's account reply is kept with its
 * tokens and handleResponse turns it into the result. An error text fails the task.
 */
abstract class AuthApiCall<ResultT, CallbackT> {
    final int operationType;
    FirebaseApp authInstance;
    CallbackT callback;
    UserInfo userInfo;
    TokenResponse response;
    CompletionCallback<ResultT> completion;
    final ServiceCallback serviceCallbacks = new ServiceCallback() {
        @Override
        public void onSuccess(Object value) {
            if (value instanceof UserInfo) {
                userInfo = (UserInfo) value;
                response = userInfo.getTokens();
            }
            handleResponse();
        }

        @Override
        public void onError(String message) {
            completion.onFailure(zzai.zza(message));
        }
    };

    AuthApiCall(int operationType) {
        this.operationType = operationType;
    }

    public abstract void handleResponse();

    public abstract TaskBuilder<AuthServiceClient, ResultT> buildTaskCall();

    public abstract String getMethodName();

    final void setResult(ResultT result) {
        completion.onResult(result);
    }
}
