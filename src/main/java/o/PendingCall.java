package o;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The result of a call that is still running: listeners hear its status once it is set, and await
 * waits for it up to a timeout (a timed-out or interrupted wait gives an outcome with that status).
 */
public class PendingCall<R extends Outcome> {
    public interface StatusListener {
        void onComplete(Status status);
    }

    private final Object lock = new Object();
    private final CountDownLatch latch = new CountDownLatch(1);
    private final List<StatusListener> listeners = new ArrayList<>();
    private R result;

    public final boolean isReady() {
        return this.latch.getCount() == 0;
    }

    /** Sets the result once; later calls are ignored. */
    public final void setResult(R result) {
        List<StatusListener> toNotify;
        synchronized (this.lock) {
            if (isReady()) {
                return;
            }
            this.result = result;
            this.latch.countDown();
            toNotify = new ArrayList<>(this.listeners);
            this.listeners.clear();
        }
        for (StatusListener listener : toNotify) {
            listener.onComplete(result.getStatus());
        }
    }

    /** Runs the listener at once when the result is already set, else when it is. */
    public final void addStatusListener(StatusListener listener) {
        Preconditions.checkArgument(listener != null, "Callback cannot be null.");
        Status status = null;
        synchronized (this.lock) {
            if (isReady()) {
                status = this.result.getStatus();
            } else {
                this.listeners.add(listener);
            }
        }
        if (status != null) {
            listener.onComplete(status);
        }
    }

    public final Outcome await(long time, TimeUnit unit) {
        try {
            if (!this.latch.await(time, unit)) {
                return failed(new Status(15, "Timed out waiting for result"));
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return failed(new Status(Status.INTERRUPTED));
        }
        synchronized (this.lock) {
            return this.result;
        }
    }

    private static Outcome failed(Status status) {
        return () -> status;
    }
}
