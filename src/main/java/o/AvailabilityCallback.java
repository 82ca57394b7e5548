package o;

import java.util.Map;

/**
 * Takes the results of a connection manager's availability check: with no failure that counts the
 * queued calls run and the host hears it is connected; otherwise the host hears the failure.
 */
final class AvailabilityCallback implements ApiManager.AvailabilityListener {
    private final ConnectionManager manager;

    AvailabilityCallback(ConnectionManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAvailability(Map<ApiKey<?>, ConnectResult> results) {
        ConnectResult failure;
        this.manager.lock.lock();
        try {
            // A disconnect since the check began drops its results.
            if (!this.manager.init) {
                return;
            }
            this.manager.results = results;
            failure = this.manager.pickBest();
            this.manager.connectionResult = failure;
            if (failure == null) {
                this.manager.updateAllowedSet();
                this.manager.cancelPending();
            } else {
                ConnectionManager.clearInit(this.manager, false);
            }
            this.manager.condition.signalAll();
        } finally {
            this.manager.lock.unlock();
        }
        if (failure != null) {
            this.manager.holder.onConnectionFailed(failure);
        }
    }
}
