package o;

import com.google.android.gms.common.api.Status;

/**
 * A call run on a managed client once it is connected: it settles its task itself, and is told of
 * a failed status or a runtime failure, and when it is handed to the tracker of open calls.
 */
public abstract class ApiCallBase {
    public final int type;

    public ApiCallBase(int type) {
        this.type = type;
    }

    public abstract void doExecute(ManagedClient<?> client);

    public abstract void handleStatus(Status status);

    public abstract void handleException(RuntimeException exception);

    public abstract void onComplete(PendingCallTracker tracker, boolean autoResolve);

    /** The features the client's service must offer for this call, or null for none. */
    public abstract Feature[] getRequiredFeatures(ManagedClient<?> client);

    public abstract boolean shouldAutoResolve(ManagedClient<?> client);
}
