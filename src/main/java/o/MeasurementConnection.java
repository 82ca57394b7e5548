package o;

import android.os.RemoteException;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

import app.EventParcel;
import app.IMeasurementService;

/**
 * The measurement components' connection to the measurement service: holds the service once it is bound,
 * keeps tasks that arrive before that and runs them on the scheduler's worker thread once it is.
 */
public final class MeasurementConnection {
    private final ConnectivityMonitor monitor;
    private final List<Runnable> pending = new ArrayList<>();
    private String sessionId;
    /** The bound service, or null while none is bound. */
    public IMeasurementService service;
    private long lastSendTime;
    private long lastActivityTime;

    MeasurementConnection(ConnectivityMonitor monitor) {
        this.monitor = monitor;
    }

    /** Takes the bound service; tasks kept while none was bound run now, in the order they came. */
    public final void onServiceConnected(IMeasurementService service) {
        List<Runnable> waiting;
        synchronized (this.pending) {
            this.service = service;
            waiting = new ArrayList<>(this.pending);
            this.pending.clear();
        }
        for (Runnable task : waiting) {
            runTask(task);
        }
    }

    public final void onServiceDisconnected() {
        synchronized (this.pending) {
            this.service = null;
        }
    }

    public final boolean isConnected() {
        return this.service != null;
    }

    /** Runs the task on the worker thread when a service is bound, else keeps it until one is. */
    public final void runOrQueue(Runnable task) {
        synchronized (this.pending) {
            if (this.service == null) {
                this.pending.add(task);
                return;
            }
        }
        runTask(task);
    }

    private void runTask(Runnable task) {
        this.monitor.queueEvent().submit(() -> {
            task.run();
            return null;
        });
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /** Hands an event of the app to the service; a null event sends nothing. */
    public final void sendData(IMeasurementService service, EventParcel event, RecordParcel app) {
        if (event == null) {
            return;
        }
        try {
            service.logEvent(event, app);
            recordSend();
        } catch (RemoteException e) {
            logError("Failed to send event to the service", e);
        }
    }

    /** Notes the time of the last send to the service. */
    public final void recordSend() {
        this.lastSendTime = SystemClock.elapsedRealtime();
    }

    public final long getLastSendTime() {
        return this.lastSendTime;
    }

    /** Notes activity on the connection, so its idle time counts from now. */
    public final void afterSend() {
        this.lastActivityTime = SystemClock.elapsedRealtime();
    }

    public final long getLastActivityTime() {
        return this.lastActivityTime;
    }

    public final void logWarning(String message) {
        this.monitor.setEGLConfigChooser().warning().GLSurfaceView(message);
    }

    public final void logError(String message) {
        this.monitor.setEGLConfigChooser().error().GLSurfaceView(message);
    }

    public final void logError(String message, Throwable error) {
        this.monitor.setEGLConfigChooser().error().logError(message, error);
    }
}
