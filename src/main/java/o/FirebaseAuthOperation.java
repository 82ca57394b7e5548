package o;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.internal.zzai;

/**
 * An auth call: createTask sends its request; the service's reply (tokens and account) is kept and
 * executeOperation turns it into the result. An error text fails the task.
 */
abstract class FirebaseAuthOperation<ResultT, CallbackT> {
    final int operationType;
    FirebaseApp firebaseApp;
    CallbackT userUpdateListener;
    TokenResponse tokenResponse;
    UserInfo userResponse;
    OperationCallback<ResultT> resultCallback;
    final ServiceCallback apiCallback = new ServiceCallback() {
        @Override
        public void onSuccess(Object value) {
            if (value instanceof UserInfo) {
                userResponse = (UserInfo) value;
                tokenResponse = userResponse.tokens;
            }
            executeOperation();
        }

        @Override
        public void onError(String message) {
            resultCallback.onFailure(zzai.zza(message));
        }
    };

    FirebaseAuthOperation(int operationType) {
        this.operationType = operationType;
    }

    public abstract void executeOperation();

    public abstract TaskBuilder<AuthClient, ResultT> createTask();

    public abstract String getOperationName();

    final void setResult(ResultT result) {
        resultCallback.onResult(result);
    }
}
