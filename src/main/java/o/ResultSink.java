package o;

import com.google.android.gms.common.api.Status;

/** Completes a task with a result or a failure, whichever a call ends with. */
public class ResultSink extends TaskCompletion {
    public final void deliver(Object result) {
        setResult(result);
    }

    public final void deliver(ApiFailure failure) {
        setException(failure.getStatus());
    }

    /** A null status means success with the result. */
    public final void deliver(Object result, Status status) {
        if (status == null) {
            setResult(result);
        } else {
            setException(status);
        }
    }

    public final boolean isComplete() {
        return this.completed;
    }

    public final Object getResult() {
        return this.result;
    }

    public final Status getFailure() {
        return this.status;
    }
}
