package app;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Where scheduled executors come from.
 */
public final class ExecutorSources {

    public interface ExecutorSource {
        ScheduledExecutorService scheduledExecutor();
    }

    private ExecutorSources() {
    }
}
