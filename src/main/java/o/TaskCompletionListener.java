package o;

/**
 * Called with the task once it has finished.
 */
public interface TaskCompletionListener<TResult> {
    void onComplete(PendingOperation<TResult> task);
}
