package app;

/** Runs each task at once on the calling thread. */
public final class ImmediateScheduler extends Scheduler {
    @Override
    public final void schedule(Runnable task) {
        task.run();
    }
}
