package o;

/**
 * A listener queued on a task, run with the task once the task has finished.
 */
interface isFirstReadyResource<TResult> {
    void onComplete(downsampleOf<TResult> task);
}
