package o;

/**
 * Runs a continuation with the finished task and completes the continuation's own task with what it
 * returned, or with the failure it threw.
 */
final class ContinuationRunnable implements Runnable {
    private final ContinuationListener listener;
    private final ResultTask task;

    ContinuationRunnable(ContinuationListener listener, ResultTask task) {
        this.listener = listener;
        this.task = task;
    }

    @Override
    public final void run() {
        Object result;
        try {
            result = this.listener.continuation.then(this.task);
        } catch (TaskExecutionException e) {
            // The failure of the task read inside the continuation is reported, not its wrapper.
            if (e.getCause() instanceof Exception) {
                this.listener.completionSource.setException((Exception) e.getCause());
            } else {
                this.listener.completionSource.setException(e);
            }
            return;
        } catch (Exception e) {
            this.listener.completionSource.setException(e);
            return;
        }
        this.listener.completionSource.setResult(result);
    }
}
