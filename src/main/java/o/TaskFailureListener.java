package o;

/** Told the failure of a task that did not finish with a result. */
public interface TaskFailureListener {
    void onFailure(Exception exception);
}
