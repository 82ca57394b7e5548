package o;

import android.content.Context;

/**
 * The measurement components' shared environment: the app context, the scheduler whose worker
 * thread owns their state, the log and the flags.
 */
final class ConnectivityMonitor {
    private final Context context;
    private final MonitorLog log;
    private final ConnectivityMonitorFactory scheduler;

    ConnectivityMonitor(Context context) {
        this.context = context;
        this.log = new MonitorLog();
        this.scheduler = new ConnectivityMonitorFactory(this);
    }

    final Context getContext() {
        return this.context;
    }

    /** The scheduler. */
    final ConnectivityMonitorFactory queueEvent() {
        return this.scheduler;
    }

    /** The log. */
    final MonitorLog setEGLConfigChooser() {
        return this.log;
    }

    /** A flag's value; no override source is reachable from this app, so it is the flag's default. */
    final boolean isEnabled(ByteArrayAdapter<Boolean> flag) {
        return flag.get().booleanValue();
    }
}
