package o;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReferenceArray;

// Slot 0 holds the parent, slot 1 the scheduled future, slot 2 the running thread.
public final class ScheduledRunnable extends AtomicReferenceArray<Object> implements Disposable, Runnable, Callable<Object> {
    private static Object COMPLETING;
    private static Object DONE;
    private static Object DONE_HANDLER;
    private static Object RUNNING;
    private Runnable runnable;

    public ScheduledRunnable(Runnable runnable, ForwardingFuture forwardingFuture) {
        super(3);
        this.runnable = runnable;
        lazySet(0, forwardingFuture);
    }

    @Override
    public final Object call() {
        run();
        return null;
    }

    @Override
    public final void run() {
        lazySet(2, Thread.currentThread());
        try {
            this.runnable.run();
        } catch (Throwable th) {
            try {
                SafeParcelWriterCompat.ErrorHandler.onError(th);
            } catch (Throwable reportFailure) {
                lazySet(2, null);
                Object obj = get(0);
                if (obj != DONE_HANDLER && compareAndSet(0, obj, DONE) && obj != null) {
                    ((ForwardingFuture) obj)._access$200(this);
                }
                do {
                    obj = get(1);
                } while (obj != COMPLETING && obj != RUNNING && !compareAndSet(1, obj, DONE));
                throw reportFailure;
            }
        }
        lazySet(2, null);
        Object obj = get(0);
        if (obj != DONE_HANDLER && compareAndSet(0, obj, DONE) && obj != null) {
            ((ForwardingFuture) obj)._access$200(this);
        }
        do {
            obj = get(1);
        } while (obj != COMPLETING && obj != RUNNING && !compareAndSet(1, obj, DONE));
    }

    public final void setFuture(Future<?> future) {
        Object obj;
        do {
            obj = get(1);
            if (obj == DONE) {
                return;
            }
            if (obj == COMPLETING) {
                future.cancel(false);
                return;
            }
            if (obj == RUNNING) {
                future.cancel(true);
                return;
            }
        } while (!compareAndSet(1, obj, future));
    }

    @Override
    public final void _access$400() {
        Object obj;
        boolean flag;
        Object next;
        Object asyncState;
        while (true) {
            obj = get(1);
            if (obj == DONE) {
                break;
            }
            next = COMPLETING;
            if (obj == next) {
                break;
            }
            asyncState = RUNNING;
            if (obj == asyncState) {
                break;
            }
            if (get(2) != Thread.currentThread()) {
                flag = true;
            } else {
                flag = false;
            }
            if (flag) {
                next = asyncState;
            }
            if (!compareAndSet(1, obj, next)) {
                continue;
            }
            if (obj != null) {
                ((Future) obj).cancel(flag);
            }
            break;
        }
        do {
            obj = get(0);
            if (obj == DONE) {
                return;
            }
            next = DONE_HANDLER;
            if (obj == next || obj == null) {
                return;
            }
        } while (!compareAndSet(0, obj, next));
        ((ForwardingFuture) obj)._access$200(this);
    }

    static {
        DONE_HANDLER = new Object();
        COMPLETING = new Object();
        RUNNING = new Object();
        DONE = new Object();
    }
}
