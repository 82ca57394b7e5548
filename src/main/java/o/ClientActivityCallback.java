package o;

import android.app.Activity;
import android.os.RemoteException;

final class ClientActivityCallback extends RemoteClient.ActivityCallback {
    private final RemoteClient.ClientHolder clientHolder;
    private final Activity activity;

    ClientActivityCallback(RemoteClient.ClientHolder clientHolder, Activity activity) {
        // ActivityCallback is an inner class, so its constructor must run against the enclosing
        // RemoteClient held by the holder.
        clientHolder.client.super();
        this.clientHolder = clientHolder;
        this.activity = activity;
    }

    @Override
    final void execute() throws RemoteException {
        // The timestamp is the inherited field, not a fresh reading.
        clientHolder.client.service.onActivityEvent(WrappedObject.wrap(this.activity), this.timestamp);
    }
}
