package o;

import android.os.Bundle;

final class ConnectionCallbacksAdapter implements ServiceClient.Callbacks {
    private final ConnectionListener callbacks;

    ConnectionCallbacksAdapter(ConnectionListener connectionCallbacks) {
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
