/*
 * Runnable that, when run, passes the stored outcome's exception to the holder's failure callback,
 * doing nothing if that callback is null at that moment.
 */
package o;

final class FailureNotifier implements Runnable {
    private final TaskOutcome failure;
    private final FailureCallbackHolder target;

    FailureNotifier(FailureCallbackHolder failureCallbackHolder, TaskOutcome taskOutcome) {
        this.target = failureCallbackHolder;
        this.failure = taskOutcome;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Checking and calling under the holder's lock keeps other code synchronized on that lock
        // from changing the callback between the null check and the call.
        synchronized (this.target.lock) {
            if (this.target.callback != null) {
                this.target.callback.onFailure(this.failure.getException());
            }
        }
    }
}
