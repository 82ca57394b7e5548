package app;

/** Runs tasks handed to it, on its own terms (inline or on its worker threads). */
public abstract class Scheduler {
    public boolean isInitialized() {
        return true;
    }

    public abstract void schedule(Runnable task);
}
