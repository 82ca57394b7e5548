package app;

/** Queued on a task: run with the task once it has finished; cancel stops it for good. */
interface CompletionListener<TResult> {
    void onComplete(PendingTask<TResult> task);

    void cancel();
}
