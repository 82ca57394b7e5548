package o;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.zzai;

/**
 * An auth call: getTaskBuilder sends its request; the service's account reply is kept and execute
 * turns it into the result. An error text fails the task.
 */
abstract class Operation<ResultT, CallbackT> {
    final int operationType;
    FirebaseApp auth;
    FirebaseUser currentUser;
    CallbackT userCache;
    UserInfo request;
    TokenResponse userKey;
    OperationCallback<ResultT> completionListener;
    final ServiceCallback callback = new ServiceCallback() {
        @Override
        public void onSuccess(Object value) {
            request = (UserInfo) value;
            userKey = request.tokens;
            execute();
        }

        @Override
        public void onError(String message) {
            setException(zzai.zza(message));
        }
    };

    Operation(int operationType) {
        this.operationType = operationType;
    }

    public abstract String getOperationName();

    public abstract void execute();

    public abstract TaskBuilder<ExecutionContext, ResultT> getTaskBuilder();

    final void setResult(ResultT result) {
        completionListener.onResult(result);
    }

    final void setException(com.google.android.gms.common.api.Status status) {
        completionListener.onFailure(status);
    }
}
