package o;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Runs the connection reports of API clients on one thread: each client's reports are handed to its
 * {@link ClientConnection}, which handles them on the manager's handler.
 */
public final class ApiConnectionManager {
    final Handler handler;

    public ApiConnectionManager(Looper looper) {
        this.handler = new TracingHandler(looper);
    }

    /** Relays one API's client reports to the connection events it serves, on the manager's thread. */
    public static final class ClientConnection implements ApiConnection.ConnectedCallbacks, ApiConnection.FailureListener {
        final ApiConnectionManager manager;
        private final ApiSpec<?> api;
        private final boolean optional;
        private final ConnectionEvents events;
        private Bundle connectionHint;
        private int suspendCause;

        public ClientConnection(ApiConnectionManager manager, ApiSpec<?> api, boolean optional, ConnectionEvents events) {
            this.manager = manager;
            this.api = api;
            this.optional = optional;
            this.events = events;
        }

        private boolean onManagerThread() {
            return Looper.myLooper() == this.manager.handler.getLooper();
        }

        @Override
        public final void onConnected(Bundle connectionHint) {
            synchronized (this) {
                this.connectionHint = connectionHint;
            }
            if (onManagerThread()) {
                handleConnected();
            } else {
                this.manager.handler.post(new AnchorChildrenRunnable(this));
            }
        }

        @Override
        public final void onConnectionSuspended(int cause) {
            synchronized (this) {
                this.suspendCause = cause;
            }
            if (onManagerThread()) {
                handleSuspended();
            } else {
                this.manager.handler.post(new LayoutStateRunnable(this));
            }
        }

        @Override
        public final void onConnectionFailed(ConnectResult result) {
            if (onManagerThread()) {
                handleResult(result);
            } else {
                this.manager.handler.post(new PendingDataRunnable(this, result));
            }
        }

        final void handleConnected() {
            Bundle hint;
            synchronized (this) {
                hint = this.connectionHint;
            }
            this.events.onConnected(hint);
        }

        final void handleSuspended() {
            int cause;
            synchronized (this) {
                cause = this.suspendCause;
            }
            this.events.onConnectionSuspended(cause);
        }

        final void handleResult(ConnectResult result) {
            this.events.onConnectionFailed(result, this.api, this.optional);
        }
    }
}
