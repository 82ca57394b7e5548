/*
 * Adapts an ApiConnection.ConnectedCallbacks to the ServiceClientBase.ConnectedListener interface,
 * passing connection and suspension events straight through with their arguments unchanged.
 */
package o;

import android.os.Bundle;

final class ConnectionCallbacksAdapter implements ServiceClientBase.ConnectedListener {
    private final ApiConnection.ConnectedCallbacks callbacks;

    ConnectionCallbacksAdapter(ApiConnection.ConnectedCallbacks connectionCallbacks) {
        this.callbacks = connectionCallbacks;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        this.callbacks.onConnected(bundle);
    }

    @Override
    public final void onConnectionSuspended(int i) {
        this.callbacks.onConnectionSuspended(i);
    }
}
