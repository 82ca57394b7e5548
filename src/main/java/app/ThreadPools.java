package app;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Builds the shared thread pools.
 */
public class ThreadPools {
    private static final ThreadPools INSTANCE = new ThreadPools();

    public static ThreadPools instance() {
        return INSTANCE;
    }

    /**
     * At most maxThreads run at once; more tasks wait in an unbounded queue. Idle threads end
     * after a minute. Callers cannot reconfigure the pool.
     */
    public ExecutorService newBoundedExecutor(int maxThreads, ThreadFactory threadFactory, ThreadPriority priority) {
        ThreadPoolExecutor pool = new ThreadPoolExecutor(maxThreads, maxThreads, 60L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(), threadFactory);
        pool.allowCoreThreadTimeOut(true);
        return Executors.unconfigurableExecutorService(pool);
    }
}
