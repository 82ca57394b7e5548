package o;

import android.os.Bundle;

/**
 * The callbacks one API's client is built with: they pass the client's reports on to the connection they
 * are attached to, each failure with the API and whether that API is optional.
 */
public class ConnectionCallbackHolder implements ApiConnection.ConnectedCallbacks, ApiConnection.FailureListener {
    public final ApiSpec<?> api;
    private final boolean optional;
    private ConnectionEvents events;

    public ConnectionCallbackHolder(ApiSpec<?> api, boolean optional) {
        this.api = api;
        this.optional = optional;
    }

    public final void attach(ConnectionEvents events) {
        this.events = events;
    }

    private ConnectionEvents attached() {
        return Preconditions.checkNotNull(this.events, "Callbacks must be attached to a ClientConnection instance before connecting the client.");
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
        attached().onConnected(connectionHint);
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        attached().onConnectionSuspended(cause);
    }

    @Override
    public final void onConnectionFailed(ConnectResult result) {
        attached().onConnectionFailed(result, this.api, this.optional);
    }
}
