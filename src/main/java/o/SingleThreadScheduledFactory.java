/*
 * Returns a one-thread scheduled executor built with the given thread factory, ignoring the other
 * arguments; the unconfigurable wrapper keeps callers from reconfiguring the pool.
 */
package o;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

final class SingleThreadScheduledFactory implements ScheduledExecutorFactory {

    @Override
    public final ScheduledExecutorService newScheduledExecutor(int i, ThreadFactory threadFactory, int priority) {
        return Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, threadFactory));
    }
}
