package app;

abstract class StateTask {
    private final StateKey key;

    protected StateTask(StateKey stateKey) {
        this.key = stateKey;
    }

    /**
     * Runs perform under the manager's lock, and only if the key captured at construction is still
     * current by identity. Stale tasks are dropped silently.
     */
    public final void runIfCurrent(StateManager stateManager) {
        stateManager.stateLock.lock();
        try {
            if (stateManager.currentKey == this.key) {
                perform();
            }
        } finally {
            stateManager.stateLock.unlock();
        }
    }

    protected abstract void perform();
}
