/*
 * Runnable that delivers one near/far result to its owner's listener.
 */
package o;

final class ProximityTask implements Runnable {
    private boolean enabled;
    private DynamiteApi owner;

    ProximityTask(DynamiteApi owner, boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        // The listener is read when the task runs, not when it was posted.
        this.owner.proximityListener.onStateChanged(this.enabled);
    }
}
