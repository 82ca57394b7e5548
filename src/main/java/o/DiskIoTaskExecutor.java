/*
 * Runs background work on a fixed pool of two threads and posts work to the Android main looper.
 * It also reports whether the calling thread is the main thread. The main-thread Handler is
 * created lazily on the first post and then reused.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class DiskIoTaskExecutor extends BaseTaskExecutor {
    private volatile Handler mainHandler;
    private final Object lock = new Object();
    /**
     * The factory names its threads arch_disk_io_0, arch_disk_io_1 and so on. A thread created to
     * replace one that died gets the next number, so names can go past 1.
     */
    private final ExecutorService diskIo = Executors.newFixedThreadPool(2, new ThreadFactory() {
        private final AtomicInteger threadCount = new AtomicInteger(0);

        @Override
        public final Thread newThread(Runnable r) {
            Thread thread = new Thread(r);
            thread.setName(String.format("arch_disk_io_%d", threadCount.getAndIncrement()));
            return thread;
        }
    });

    @Override
    public final void runOnIoThread(Runnable runnable) {
        this.diskIo.execute(runnable);
    }

    @Override
    public final void postToMainThread(Runnable runnable) {
        // Uses double-checked creation. The volatile field makes a Handler built by one thread
        // fully visible to others, and the lock ensures that only one Handler is ever assigned.
        if (this.mainHandler == null) {
            synchronized (this.lock) {
                if (this.mainHandler == null) {
                    this.mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        this.mainHandler.post(runnable);
    }

    @Override
    public final boolean isMainThread() {
        // Compares thread identity against the main looper's thread, so it works from any thread
        // without needing a Handler.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
