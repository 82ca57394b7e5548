package o;

import java.util.concurrent.Executor;

/**
 * The task a Completer settles. It is set once: with a result or a failure; later
 * attempts are refused. Queued listeners run with the task once it has finished.
 */
public final class CompletableTask<TResult> extends ResultTask<TResult> {
    private final Object lock = new Object();
    private final TaskCompletionListenerQueue<TResult> listeners = new TaskCompletionListenerQueue<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    final void addListener(QueuedTaskListener<TResult> listener) {
        this.listeners.enqueue(listener);
        synchronized (this.lock) {
            if (!this.complete) {
                return;
            }
        }
        this.listeners.drain(this);
    }

    @Override
    public final ResultTask<TResult> addOnSuccessListener(final Executor executor, final OnSuccessListener<? super TResult> listener) {
        addListener(new QueuedTaskListener<TResult>() {
            @Override
            public void onComplete(PendingOperation<TResult> task) {
                if (task._access$400()) {
                    executor.execute(() -> listener.onSuccess(getResult()));
                }
            }
        });
        return this;
    }

    @Override
    public final ResultTask<TResult> addOnFailureListener(Executor executor, TaskFailureListener listener) {
        addListener(new FailureCallbackHolder<TResult>(executor, listener));
        return this;
    }

    /** This task cannot be canceled, so the listener is never run. */
    @Override
    public final ResultTask<TResult> addOnCanceledListener(Executor executor, TaskCanceledListener listener) {
        return this;
    }

    @Override
    public final boolean _access$400() {
        synchronized (this.lock) {
            return this.complete && this.exception == null;
        }
    }

    @Override
    public final boolean isReady() {
        synchronized (this.lock) {
            return this.complete;
        }
    }

    @Override
    public final Exception handle() {
        synchronized (this.lock) {
            return this.exception;
        }
    }

    @Override
    public final TResult getResult() {
        synchronized (this.lock) {
            if (!this.complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (this.exception != null) {
                throw new TaskExecutionException(this.exception);
            }
            return this.result;
        }
    }

    public final void setResult(TResult result) {
        if (!trySetResult(result)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public final boolean trySetResult(TResult result) {
        synchronized (this.lock) {
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.result = result;
        }
        this.listeners.drain(this);
        return true;
    }

    public final void setException(Exception exception) {
        if (!trySetException(exception)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public final boolean trySetException(Exception exception) {
        if (exception == null) {
            throw new NullPointerException("Exception must not be null");
        }
        synchronized (this.lock) {
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.exception = exception;
        }
        this.listeners.drain(this);
        return true;
    }
}
