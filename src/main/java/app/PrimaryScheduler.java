package app;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs tasks on one worker thread, in order. */
public final class PrimaryScheduler extends Scheduler {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public final void schedule(Runnable task) {
        executor.execute(task);
    }
}
