/*
 * Uncaught-exception handler that reports a failed thread's throwable to a logger reached through
 * the factory. Each report is tagged with the non-empty name given at construction rather than the
 * thread's own name.
 */
package o;

final class DefaultConnectivityMonitor implements Thread.UncaughtExceptionHandler
{
    private final ConnectivityMonitorFactory monitorFactory;
    private final String threadName;
    
    public DefaultConnectivityMonitor(final ConnectivityMonitorFactory connectivityMonitorFactory, final String s) {
        monitorFactory = connectivityMonitorFactory;
        Validation.ArgChecks.checkNotEmpty(s);
        threadName = s;
    }
    
    @Override
    public final void uncaughtException(final Thread thread, final Throwable t) {
        // Synchronising on this handler serialises reports from threads that share it.
        synchronized (this) {
            this.monitorFactory.setEGLConfigChooser().getLogger().logError(this.threadName, t);
        }
    }
}
