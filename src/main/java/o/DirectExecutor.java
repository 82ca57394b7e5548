/*
 * Shared listener that, on completion, calls operation.handle() only when operation.isReady() is
 * true; otherwise it does nothing.
 */
package o;

public final class DirectExecutor implements TaskCompletionListener {
    public static final DirectExecutor INSTANCE;

    static {
        INSTANCE = new DirectExecutor();
    }

    private DirectExecutor() {
    }

    @Override
    public final void onComplete(PendingOperation operation) {
        if (operation.isReady()) {
            operation.handle();
        }
    }
}
