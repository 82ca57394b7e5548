package o;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

/**
 * Makes scheduled executors from a pool size, a thread factory and a thread priority.
 */
interface ScheduledExecutorFactory {
    ScheduledExecutorService newScheduledExecutor(int poolSize, ThreadFactory threadFactory, int priority);
}
