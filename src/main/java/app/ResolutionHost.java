package app;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

import o.ConnectResult;
import o.ServiceAvailability;
import o.LifecycleFragment;

/**
 * Lives with a screen: a connection failure handed to it is resolved once the screen is started,
 * by the failure's own resolution, the availability helper's dialog, or else by onStatus.
 */
public abstract class ResolutionHost implements DialogInterface.OnCancelListener {
    public final LifecycleFragment activityHost;
    final ServiceAvailability.Checker permissions;
    volatile boolean started;
    private final AtomicReference<PendingResolution> pending = new AtomicReference<>(null);
    private final Handler handler = new Handler(Looper.getMainLooper());

    protected ResolutionHost(LifecycleFragment activityHost) {
        this.activityHost = activityHost;
        this.permissions = new ServiceAvailability.Checker();
    }

    public Activity getActivity() {
        return this.activityHost.getLifecycleActivity();
    }

    /** A failure that came while stopped is resolved now. */
    public void onStarted() {
        this.started = true;
        PendingResolution resolution = this.pending.get();
        if (resolution != null) {
            this.handler.post(new ResolutionRunnable(this, resolution));
        }
    }

    public void onResumed() {
    }

    public void onStopped() {
        this.started = false;
    }

    /** Keeps the failure and resolves it on the main thread; a failure already waiting stays. */
    public final void resolve(ConnectResult status, int requestCode) {
        PendingResolution resolution = new PendingResolution(status, requestCode);
        if (this.pending.compareAndSet(null, resolution)) {
            this.handler.post(new ResolutionRunnable(this, resolution));
        }
    }

    /** The failure could not be resolved here: it is dropped and handed to onStatus. */
    final void handleResult(ConnectResult status, int requestCode) {
        this.pending.set(null);
        onStatus(status, requestCode);
    }

    /** The failure was resolved. */
    final void clearResolution() {
        this.pending.set(null);
        onStatusCleared();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Status 13: the user cancelled the resolution.
        PendingResolution resolution = this.pending.get();
        handleResult(new ConnectResult(13, null), resolution == null ? -1 : resolution.getRequestCode());
    }

    protected abstract void onStatus(ConnectResult status, int requestCode);

    protected abstract void onStatusCleared();
}
