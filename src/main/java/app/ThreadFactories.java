package app;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Thread factories shared by the pools.
 */
public final class ThreadFactories {
    public static final ThreadFactory threadFactory = Executors.defaultThreadFactory();

    private ThreadFactories() {
    }
}
