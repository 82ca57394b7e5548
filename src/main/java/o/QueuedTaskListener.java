package o;

/**
 * A listener queued on a task, run with the task once the task has finished.
 */
interface QueuedTaskListener<TResult> {
    void onComplete(PendingOperation<TResult> task);
}
