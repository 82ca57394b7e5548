/*
 * Runnable that carries a connection result and hands it to a client connection when run, so the
 * result is delivered on whichever thread runs it.
 */
package o;

final class PendingDataRunnable implements Runnable {
    private final ConnectResult    instance;
    private final ApiConnectionManager.ClientConnection anchor;

    PendingDataRunnable(ApiConnectionManager.ClientConnection connection, ConnectResult outcome) {
        this.anchor   = connection;
        this.instance = outcome;
    }

    @Override
    public final void run() {
        this.anchor.handleResult(this.instance);
    }
}
