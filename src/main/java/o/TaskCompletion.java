package o;

/** Completion side of an auth task: holds the result, or the failure status, once one is set. */
public class TaskCompletion {
    boolean completed;
    Object result;
    com.google.android.gms.common.api.Status status;

    public void setResult(Object result) {
        this.completed = true;
        this.result = result;
    }

    public void complete() {
        setResult(null);
    }

    public void setException(com.google.android.gms.common.api.Status status) {
        this.completed = true;
        this.status = status;
    }
}
