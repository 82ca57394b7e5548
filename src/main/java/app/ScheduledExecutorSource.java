/*
 * Supplies a scheduled executor by asking ScheduledPools for a one-thread pool built with the
 * shared ThreadFactories factory, and does so on every call.
 */
package app;

import java.util.concurrent.ScheduledExecutorService;

final class ScheduledExecutorSource implements ExecutorSources.ExecutorSource {
    ScheduledExecutorSource() {
    }

    @Override
    public final ScheduledExecutorService scheduledExecutor() {
        return ScheduledPools.instance().createScheduledPool(1, ThreadFactories.threadFactory);
    }
}
