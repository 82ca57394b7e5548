/*
 * Relays background-state changes to the ForegroundTracker's handler as message 1 with the boxed
 * flag, so they are handled on that handler's thread.
 */
package app;

final class BackgroundStateForwarder implements BackgroundMonitor.BackgroundStateListener {
    private final ForegroundTracker owner;

    BackgroundStateForwarder(ForegroundTracker foregroundTracker) {
        this.owner = foregroundTracker;
    }

    @Override
    public final void onBackgroundStateChanged(boolean inBackground) {
        this.owner.handler.sendMessage(this.owner.handler.obtainMessage(1, Boolean.valueOf(inBackground)));
    }
}
