package app;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

/**
 * Builds scheduled thread pools; the caller owns and shuts down each one.
 */
public class ScheduledPools {
    private static final ScheduledPools INSTANCE = new ScheduledPools();

    public static ScheduledPools instance() {
        return INSTANCE;
    }

    public ScheduledExecutorService createScheduledPool(int coreThreads, ThreadFactory threadFactory) {
        return Executors.unconfigurableScheduledExecutorService(
            Executors.newScheduledThreadPool(coreThreads, threadFactory));
    }
}
