package o;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.zzai;

/**
 * An auth call on the signed-in user: createTask sends its request; a reply runs execute, an error
 * text fails the task.
 */
abstract class UserAuthOperation<ResultT, CallbackT> {
    final int operationType;
    FirebaseUser user;
    CallbackT callback;
    PreferredColorSpace<ResultT> task;
    final ServiceCallback listener = new ServiceCallback() {
        @Override
        public void onSuccess(Object value) {
            execute();
        }

        @Override
        public void onError(String message) {
            task.onFailure(zzai.zza(message));
        }
    };

    UserAuthOperation(int operationType) {
        this.operationType = operationType;
    }

    public abstract void execute();

    public abstract TaskBuilder<AuthContext, ResultT> createTask();

    public abstract String getMethodName();

    final void submit(ResultT result) {
        task.onResult(result);
    }
}
