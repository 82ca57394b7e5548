package o;

import android.os.Bundle;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Set;

/**
 * The API client an app holds: it keeps the calls made before its connection is up and tells its
 * listeners when the connection comes up, is suspended or fails.
 */
public class ApiClientHost implements ClientStateListener {
    final Queue<ApiTasks.PendingTask<?, ?>> pendingTasks = new LinkedList<>();
    final List<ApiConnection.ConnectedCallbacks> connectedCallbacks = new ArrayList<>();
    final List<ApiConnection.FailureListener> failureListeners = new ArrayList<>();
    Set<Scope> allowedScopes = Collections.emptySet();
    /** The calls handed to the connection that have not been settled yet. */
    public final CallTracker taskTracker = new CallTracker();
    /** Set while a suspended connection waits to come back. */
    boolean resuming;

    public final void addConnectedCallbacks(ApiConnection.ConnectedCallbacks callbacks) {
        this.connectedCallbacks.add(callbacks);
    }

    public final void addFailureListener(ApiConnection.FailureListener listener) {
        this.failureListeners.add(listener);
    }

    /** Runs just before the connection is installed as connected. */
    void prepareForConnected() {
        this.resuming = false;
    }

    /** The connection is up and the calls that waited for it were run. */
    void onConnectionComplete(Bundle connectionHint) {
        this.resuming = false;
        onConnected(connectionHint);
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        for (ApiConnection.ConnectedCallbacks callbacks : new ArrayList<>(this.connectedCallbacks)) {
            callbacks.onConnected(connectionHint);
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
        this.resuming = true;
        for (ApiConnection.ConnectedCallbacks callbacks : new ArrayList<>(this.connectedCallbacks)) {
            callbacks.onConnectionSuspended(cause);
        }
    }

    @Override
    public void onConnectionFailed(ConnectResult result) {
        for (ApiConnection.FailureListener listener : new ArrayList<>(this.failureListeners)) {
            listener.onConnectionFailed(result);
        }
    }

    /** Keeps each tracked call until it is settled. */
    public static final class CallTracker {
        private final Set<ApiTasks.PendingTask<?, ?>> unsettled = new HashSet<>();

        public final synchronized void track(ApiTasks.PendingTask<?, ?> task) {
            this.unsettled.add(task);
            task.setListener(new ApiTasks.PendingTask.Listener() {
                @Override
                public void onSettled(ApiTasks.PendingTask<?, ?> settled) {
                    synchronized (CallTracker.this) {
                        CallTracker.this.unsettled.remove(settled);
                    }
                }
            });
        }
    }
}
