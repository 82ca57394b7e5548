package app;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.internal.zzai;

import o.AuthClient;
import o.ServiceCallback;
import o.TaskBuilder;
import o.TokenResponse;
import o.UserInfo;

/**
 * An auth call on the signed-in user: buildTask sends its request; the service's account reply is
 * kept with its tokens and execute turns it into the result. An error text fails the task.
 */
abstract class AuthOperation<ResultT, CallbackT> extends UserRequest<ResultT> {
    final int operationType;
    FirebaseApp app;
    CallbackT callback;
    UserInfo apiResponse;
    TokenResponse result;

    AuthOperation(int operationType) {
        this.operationType = operationType;
        this.listener = new ServiceCallback() {
            @Override
            public void onSuccess(Object value) {
                if (value instanceof UserInfo) {
                    apiResponse = (UserInfo) value;
                    result = apiResponse.getTokens();
                }
                execute();
            }

            @Override
            public void onError(String message) {
                resultCallback.onFailure(zzai.zza(message));
            }
        };
    }

    public abstract TaskBuilder<AuthClient, ResultT> buildTask();

    public abstract void execute();

    public abstract String getOperationName();

    final void complete(ResultT value) {
        resultCallback.onResult(value);
    }
}
