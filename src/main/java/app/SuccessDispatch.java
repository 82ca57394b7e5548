package app;

/** Tells the success listener of an OnSuccessCompletion, unless it was canceled meanwhile. */
final class SuccessDispatch implements Runnable {
    private final OnSuccessCompletion<?> owner;

    SuccessDispatch(OnSuccessCompletion<?> owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        synchronized (owner.lock) {
            if (owner.listener != null) {
                owner.listener.onSuccess();
            }
        }
    }
}
