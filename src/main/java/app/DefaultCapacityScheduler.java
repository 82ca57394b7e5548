package app;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs tasks on a pool sized to the processors. */
public final class DefaultCapacityScheduler extends Scheduler {
    private final ExecutorService executor = Executors.newFixedThreadPool(Math.max(1, Runtime.getRuntime().availableProcessors()));

    @Override
    public final void schedule(Runnable task) {
        executor.execute(task);
    }
}
