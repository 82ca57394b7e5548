package o;

/**
 * Runs work on a background thread or posts it to the main thread.
 */
public abstract class BaseTaskExecutor {

    public abstract void runOnIoThread(Runnable runnable);

    public abstract void postToMainThread(Runnable runnable);

    public abstract boolean isMainThread();
}
