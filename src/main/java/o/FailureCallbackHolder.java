package o;

import java.util.concurrent.Executor;

/** A failure listener queued on a task: once the task has failed, the listener is told on its executor. */
final class FailureCallbackHolder<TResult> implements QueuedTaskListener<TResult> {
    final Object lock = new Object();
    private final Executor executor;
    TaskFailureListener callback;

    FailureCallbackHolder(Executor executor, TaskFailureListener callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final void onComplete(PendingOperation<TResult> task) {
        if (task._access$400()) {
            return;
        }
        synchronized (this.lock) {
            if (this.callback == null) {
                return;
            }
        }
        this.executor.execute(new FailureNotifier(this, new TaskOutcome(task)));
    }
}
