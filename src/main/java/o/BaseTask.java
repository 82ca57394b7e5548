package o;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.zzai;

/**
 * An auth call on the signed-in user: createTaskBuilder sends its request; the service's account
 * reply is kept and doExecute turns it into the result. An error text fails the task.
 */
abstract class BaseTask<ResultT, CallbackT> {
    final int operationType;
    FirebaseApp firebaseApp;
    FirebaseUser currentUser;
    CallbackT userStore;
    UserInfo requestData;
    TokenResponse userContext;
    ReauthListener<ResultT> taskListener;
    final ServiceCallback callbacks = new ServiceCallback() {
        @Override
        public void onSuccess(Object value) {
            requestData = (UserInfo) value;
            userContext = requestData.tokens;
            doExecute();
        }

        @Override
        public void onError(String message) {
            setFailure(zzai.zza(message));
        }
    };

    BaseTask(int operationType) {
        this.operationType = operationType;
    }

    public abstract void doExecute();

    public abstract TaskBuilder<FirebaseApi, ResultT> createTaskBuilder();

    public abstract String getOperationName();

    final void setResult(ResultT result) {
        taskListener.onResult(result);
    }

    final void setFailure(com.google.android.gms.common.api.Status status) {
        taskListener.onFailure(status);
    }
}
