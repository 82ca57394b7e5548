package o;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The in-app measurement client: each request to the measurement service is a Call, run one after
 * another on the client's own thread. A call that fails is reported to its onFailure; once a
 * reporting call has failed, the client stops calling the service.
 */
public final class MeasurementSdkClient {
    private static final String TAG = "FA";

    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Measurement client");
        thread.setDaemon(true);
        return thread;
    });
    /** The service the calls go to; null until one is set. */
    public volatile MeasurementSdkService service;
    private volatile boolean failed;

    public MeasurementSdkClient(MeasurementSdkService service) {
        this.service = service;
    }

    public final boolean hasFailed() {
        return this.failed;
    }

    /** Queues the call; it runs on the client's thread. */
    final void run(Call call) {
        this.executor.execute(call);
    }

    /** Registers a holder that reports each resumed activity of the application to the service. */
    public final void registerActivityCallbacks(Application application) {
        application.registerActivityLifecycleCallbacks(new ClientHolder(this));
    }

    /** One request to the service, stamped with the wall-clock and elapsed time it was made at. */
    public abstract class Call implements Runnable {
        /** Wall-clock time the call was made. */
        protected final long createdAt;
        /** Elapsed time since boot when the call was made. */
        protected final long timestamp;
        private final boolean report;

        protected Call() {
            this(true);
        }

        protected Call(boolean report) {
            this.createdAt = System.currentTimeMillis();
            this.timestamp = SystemClock.elapsedRealtime();
            this.report = report;
        }

        @Override
        public final void run() {
            if (MeasurementSdkClient.this.failed || MeasurementSdkClient.this.service == null) {
                onFailure();
                return;
            }
            try {
                execute();
            } catch (Exception e) {
                if (this.report) {
                    MeasurementSdkClient.this.failed = true;
                    Log.w(TAG, "Error with data collection. Data lost.", e);
                }
                onFailure();
            }
        }

        protected abstract void execute() throws android.os.RemoteException;

        /** Runs when the call could not reach the service; does nothing unless a call needs it. */
        protected void onFailure() {
        }
    }

    /** Holds the client for the activity callbacks, which report each resumed activity. */
    static final class ClientHolder implements Application.ActivityLifecycleCallbacks {
        final MeasurementSdkClient client;

        ClientHolder(MeasurementSdkClient client) {
            this.client = client;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            this.client.run(new ClientActivityCallback(this, activity));
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
