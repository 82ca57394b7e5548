/*
 * Unit of work tied to one state key. runIfCurrent takes the manager's lock and calls perform only
 * while the manager's current state is still that key, so tasks for a replaced state are dropped.
 */
package app;

import o.ApiClientImpl;

public abstract class StateTask {
    private final StateKey key;

    protected StateTask(StateKey stateKey) {
        this.key = stateKey;
    }

    public final void runIfCurrent(ApiClientImpl stateManager) {
        stateManager.lock.lock();
        try {
            // Identity comparison: the key must be the same object, not just an equal one.
            if (stateManager.currentState == this.key) {
                perform();
            }
        } finally {
            // Unlocking in finally releases the lock even when perform throws.
            stateManager.lock.unlock();
        }
    }

    protected abstract void perform();
}
