/*
 * Runnable that tells a client connection it has connected when run, so that call can be posted to
 * a handler or executor.
 */
package o;

final class AnchorChildrenRunnable implements Runnable {
    private final ApiConnectionManager.ClientConnection anchor;

    AnchorChildrenRunnable(ApiConnectionManager.ClientConnection connection) {
        this.anchor = connection;
    }

    @Override
    public final void run() {
        this.anchor.handleConnected();
    }
}
