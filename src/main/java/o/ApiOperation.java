package o;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.zzai;

/** An auth call on the signed-in user: createTask sends its request; a reply runs execute, an error text fails the task. */
abstract class ApiOperation<ResultT, CallbackT> {
    final int operationType;
    FirebaseUser user;
    CallbackT callback;
    PreferredColorSpace<ResultT> resultHandler;
    final ServiceCallback apiCallback = new ServiceCallback() {
        @Override
        public void onSuccess(Object value) {
            execute();
        }

        @Override
        public void onError(String message) {
            resultHandler.onFailure(zzai.zza(message));
        }
    };

    ApiOperation(int operationType) {
        this.operationType = operationType;
    }

    public abstract void execute();

    public abstract String getName();

    public abstract TaskBuilder<AuthClient, ResultT> createTask();

    final void setResult(ResultT result) {
        resultHandler.onResult(result);
    }
}
