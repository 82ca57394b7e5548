/*
 * Runnable that reports a suspended connection to a client connection when run, so the call can be
 * posted to another thread.
 */
package o;

final class LayoutStateRunnable implements Runnable {
    private final ApiConnectionManager.ClientConnection anchor;

    LayoutStateRunnable(ApiConnectionManager.ClientConnection connection) {
        this.anchor = connection;
    }

    @Override
    public final void run() {
        this.anchor.handleSuspended();
    }
}
