package o;

import com.google.firebase.auth.internal.zzai;

/**
 * Receives the sign-in service's reply for an auth task: an account reply is kept with its tokens
 * and the task runs; an error text fails the task and reaches its failure callback.
 */
public class CallbackDispatcher implements ServiceCallback {
    final AuthTask<?, ?> task;

    CallbackDispatcher(AuthTask<?, ?> task) {
        this.task = task;
    }

    @Override
    public void onSuccess(Object value) {
        if (value instanceof UserInfo) {
            task.userInfo = (UserInfo) value;
            task.factory = task.userInfo.tokens;
        } else if (value instanceof SessionToken) {
            task.factory = (SessionToken) value;
        }
        AuthTask.runAndCheckCompleted(task);
    }

    @Override
    public void onError(String message) {
        com.google.android.gms.common.api.Status status = zzai.zza(message);
        task.setStatus(status);
        AuthTask.notifyFailureCallback(task, status);
    }
}
