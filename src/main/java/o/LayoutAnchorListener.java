/*
 * Listener that, on each event, posts work to the connection manager's handler rather than acting
 * on the calling thread.
 */
package o;

final class LayoutAnchorListener implements ClientEvents.Listener {
    final ApiConnectionManager.ClientConnection anchor;

    LayoutAnchorListener(ApiConnectionManager.ClientConnection connection) {
        this.anchor = connection;
    }

    @Override
    public final void onEvent() {
        this.anchor.manager.handler.post(new ListenerEventRunnable(this));
    }
}
