/*
 * Runnable that applies a continuation to a finished task's result and routes the outcome to one
 * listener object. Exceptions from reading the result or from running the continuation become
 * onFailure or onCanceled calls. Otherwise the returned task gets that same object registered for
 * success, failure and cancellation on the immediate executor.
 */
package o;

import java.util.concurrent.CancellationException;

final class ErrorTask implements Runnable {
    private final SuccessTaskListener task;
    private final ResultTask input;

    ErrorTask(SuccessTaskListener task, ResultTask input) {
        this.task = task;
        this.input = input;
    }

    @Override
    public final void run() {
        ResultTask next;
        try {
            next = this.task.continuation
                    .then(this.input.getResult());
        } catch (TaskExecutionException runtimeExecutionException) {
            // A wrapped cause that is an Exception is unwrapped before it is reported. A cause
            // that is not an Exception, such as an Error, leaves the wrapper itself as the
            // reported failure.
            if (runtimeExecutionException.getCause() instanceof Exception) {
                this.task.onFailure((Exception) runtimeExecutionException.getCause());
            } else {
                this.task.onFailure(runtimeExecutionException);
            }
            return;
        } catch (CancellationException e) {
            this.task.onCanceled();
            return;
        } catch (Exception e2) {
            this.task.onFailure(e2);
            return;
        }
        // A null result from the continuation is reported as a failure here, instead of throwing
        // when listeners are added below.
        if (next == null) {
            this.task.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }

        // All three outcomes go to the same task object, which must therefore implement each
        // listener type.
        next.addOnSuccessListener(ListenerExecutors.IMMEDIATE, this.task);
        next.addOnFailureListener(ListenerExecutors.IMMEDIATE, this.task);
        next.addOnCanceledListener(ListenerExecutors.IMMEDIATE, this.task);
    }
}
