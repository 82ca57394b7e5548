package o;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;

/**
 * The measurement scheduler. Tasks run one after another on a worker thread, which is started on
 * demand and ends after it has found nothing to run for a while; state of the measurement
 * components is touched only from that thread (checkAccess).
 */
final class ConnectivityMonitorFactory {
    private final ConnectivityMonitor monitor;
    private final BlockingQueue<ConnectivityMonitor$ConnectivityListener<?>> workerQueue = new LinkedBlockingQueue<>();
    /** Permits for the scheduler's threads, the worker and the network thread. */
    final Semaphore semaphore = new Semaphore(2);
    final Object threadLock = new Object();
    EmptyRequestManagerTreeNode workerThread;
    EmptyRequestManagerTreeNode networkThread;
    /** Set while the scheduler is stopping: an idle thread then ends without waiting for more work. */
    volatile boolean checkRenderThreadState;

    ConnectivityMonitorFactory(ConnectivityMonitor monitor) {
        this.monitor = monitor;
    }

    /** The environment's flags. */
    final ConnectivityMonitor setDebugFlags() {
        return this.monitor;
    }

    /** The environment's log. */
    final MonitorLog setEGLConfigChooser() {
        return this.monitor.setEGLConfigChooser();
    }

    static void setWorkerThread(ConnectivityMonitorFactory factory, EmptyRequestManagerTreeNode thread) {
        factory.workerThread = thread;
    }

    static void setNetworkThread(ConnectivityMonitorFactory factory, EmptyRequestManagerTreeNode thread) {
        factory.networkThread = thread;
    }

    /** Throws unless called on the worker thread. */
    final void checkAccess() {
        if (Thread.currentThread() != this.workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    /** Runs the callable on the worker thread, starting the thread if none runs. */
    final <V> Future<V> submit(Callable<V> callable) {
        ConnectivityMonitor$ConnectivityListener<V> task = new ConnectivityMonitor$ConnectivityListener<>(this, callable, false, "Task exception on worker thread");
        synchronized (this.threadLock) {
            this.workerQueue.add(task);
            if (this.workerThread == null) {
                this.workerThread = new EmptyRequestManagerTreeNode(this, "Measurement Worker", this.workerQueue);
                this.workerThread.setUncaughtExceptionHandler(new DefaultConnectivityMonitor(this, "Thread death: Uncaught exception on worker thread"));
                this.workerThread.start();
            } else {
                this.workerThread.wakeUp();
            }
        }
        return task;
    }
}
