package o;

import java.util.concurrent.Executor;

/**
 * A pending operation whose result can be read once it has finished.
 */
public abstract class ResultTask<TResult> extends PendingOperation<TResult> {
    /** The result of the finished operation; a failure is thrown wrapped in a TaskExecutionException. */
    public abstract TResult getResult();

    /** Runs the listener on the executor with the result once the task has finished with one. */
    public abstract ResultTask<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener);

    /** Runs the listener on the executor with the failure once the task has failed. */
    public abstract ResultTask<TResult> addOnFailureListener(Executor executor, TaskFailureListener listener);

    /** Runs the listener on the executor once the task has been canceled. */
    public abstract ResultTask<TResult> addOnCanceledListener(Executor executor, TaskCanceledListener listener);
}
