package o;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * Runs a success continuation once a task has finished (ErrorTask, on the executor), and completes
 * the continuation's own task with the outcome of the task the continuation returned.
 */
final class SuccessTaskListener<TResult, TContinuationResult> implements QueuedTaskListener<TResult>, OnSuccessListener<TContinuationResult>, TaskFailureListener, TaskCanceledListener {
    private final Executor executor;
    final SuccessContinuation<TResult, TContinuationResult> continuation;
    private final CompletableTask<TContinuationResult> completion;

    SuccessTaskListener(Executor executor, SuccessContinuation<TResult, TContinuationResult> continuation, CompletableTask<TContinuationResult> completion) {
        this.executor = executor;
        this.continuation = continuation;
        this.completion = completion;
    }

    @Override
    public final void onComplete(PendingOperation<TResult> task) {
        this.executor.execute(new ErrorTask(this, (ResultTask) task));
    }

    @Override
    public final void onSuccess(TContinuationResult result) {
        this.completion.setResult(result);
    }

    @Override
    public final void onFailure(Exception exception) {
        this.completion.setException(exception);
    }

    @Override
    public final void onCanceled() {
        this.completion.setException(new CancellationException());
    }
}
