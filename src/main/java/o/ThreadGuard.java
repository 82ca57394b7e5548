package o;

import android.os.Looper;

/**
 * Checks which thread a MessageBus is used from before it posts.
 */
public interface ThreadGuard {
    /**
     * The guard of a bus built without one: only the main thread may use it.
     */
    ThreadGuard DEFAULT = new ThreadGuard() {
        @Override
        public void enforce(MessageBus bus) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Event bus " + bus + " accessed from non-main thread " + Looper.myLooper());
            }
        }
    };

    void enforce(MessageBus bus);
}
