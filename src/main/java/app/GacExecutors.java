/*
 * Holds one process-wide executor, built when the class loads with the bound 2 and a
 * NamedThreadFactory labelled GAC_Executor at default priority.
 */
package app;

import java.util.concurrent.ExecutorService;

public final class GacExecutors {
    private static final ExecutorService executor = ThreadPools.instance().newBoundedExecutor(2, new NamedThreadFactory("GAC_Executor", (byte) 0), ThreadPriority.DEFAULT);

    public static ExecutorService getExecutor() {
        return executor;
    }
}
