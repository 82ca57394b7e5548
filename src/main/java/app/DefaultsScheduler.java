package app;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs tasks on a growing pool for blocking work. */
public final class DefaultsScheduler extends Scheduler {
    private final ExecutorService executor = Executors.newCachedThreadPool();

    @Override
    public final void schedule(Runnable task) {
        executor.execute(task);
    }
}
