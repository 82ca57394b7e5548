package o;

import com.google.firebase.auth.internal.zzai;

/**
 * An auth call under the names some operations use: createTask sends its request through
 * serviceCallback, whose reply doExecute turns into the result. An error text fails the task.
 */
abstract class PlainAuthOperation<ResultT, CallbackT> {
    final int operationType;
    PreferredColorSpace<ResultT> resultHandler;
    final ServiceCallback serviceCallback = new ServiceCallback() {
        @Override
        public void onSuccess(Object value) {
            doExecute();
        }

        @Override
        public void onError(String message) {
            resultHandler.onFailure(zzai.zza(message));
        }
    };

    PlainAuthOperation(int operationType) {
        this.operationType = operationType;
    }

    public abstract void doExecute();

    public abstract TaskBuilder<AuthOperationClient, ResultT> createTask();

    public abstract String getActionName();

    final void deliverResult(ResultT result) {
        resultHandler.onResult(result);
    }
}
