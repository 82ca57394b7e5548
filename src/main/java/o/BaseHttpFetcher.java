package o;

import android.content.Context;

/**
 * Base of a measurement component that must be initialized once before use (checkInitialized).
 */
abstract class BaseHttpFetcher {
    final ConnectivityMonitor monitor;
    private boolean initialized;

    BaseHttpFetcher(ConnectivityMonitor monitor) {
        this.monitor = monitor;
    }

    /** Whether responses this component fetches may be kept in a cache. */
    protected abstract boolean isCacheable();

    /** Marks the component ready; a second call is refused. */
    final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        this.initialized = true;
    }

    final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    final Context getContext() {
        return this.monitor.getContext();
    }
}
