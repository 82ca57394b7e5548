package app;

import android.os.RemoteException;

final class SetEnabledCall extends ClientConnection.ActivityCallback {
    private final boolean enabled;
    private final ClientConnection owner;

    SetEnabledCall(ClientConnection connection, boolean enabled) {
        // The qualified super call binds the inner callback to this connection.
        connection.super();
        this.owner = connection;
        this.enabled = enabled;
    }

    @Override
    final void execute() throws RemoteException {
        // The listener field is inherited from ActivityCallback.
        this.owner.client.setCollectionEnabled(this.enabled, this.listener);
    }
}
