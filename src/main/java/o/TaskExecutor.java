/*
 * Provides a lazily created process-wide singleton that forwards all three executor calls to a
 * replaceable delegate. The delegate is a DiskIoTaskExecutor by default. Other classes reach the
 * I/O pool or the main thread through getInstance().delegate.
 */
package o;

public class TaskExecutor extends BaseTaskExecutor {
    /**
     * The volatile field lets the unlocked first check in getInstance see a fully built instance.
     */
    private static volatile TaskExecutor instance = null;
    /**
     * The delegate is public and mutable, so replacing it redirects every later forwarded call.
     */
    public BaseTaskExecutor delegate;

    private TaskExecutor() {
        this.delegate = new DiskIoTaskExecutor();
    }

    public static TaskExecutor getInstance() {
        if (instance != null) {
            return instance;
        }
        // The second null check inside the lock keeps two racing callers from each creating an
        // instance.
        synchronized (TaskExecutor.class) {
            if (instance == null) {
                instance = new TaskExecutor();
            }
        }
        return instance;
    }

    @Override
    public final void runOnIoThread(Runnable r) {
        this.delegate.runOnIoThread(r);
    }

    @Override
    public final void postToMainThread(Runnable r) {
        this.delegate.postToMainThread(r);
    }

    @Override
    public final boolean isMainThread() {
        return this.delegate.isMainThread();
    }
}
