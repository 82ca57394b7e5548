package o;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * One task of the measurement scheduler. A task that throws is logged under its name; the failure
 * also stays in the task, where get() reports it.
 */
final class ConnectivityMonitor$ConnectivityListener<V> extends FutureTask<V> {
    /** Runs at the worker thread's own priority instead of background priority. */
    final boolean highPriority;
    private final String name;
    private final ConnectivityMonitorFactory factory;

    ConnectivityMonitor$ConnectivityListener(ConnectivityMonitorFactory factory, Callable<V> callable, boolean highPriority, String name) {
        super(callable);
        this.factory = factory;
        this.highPriority = highPriority;
        this.name = name;
    }

    @Override
    protected final void setException(Throwable t) {
        this.factory.setEGLConfigChooser().error().log(this.name, t);
        super.setException(t);
    }
}
