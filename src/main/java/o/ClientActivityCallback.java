package o;

import android.app.Activity;
import android.os.RemoteException;

final class ClientActivityCallback extends MeasurementSdkClient.Call {
    private final MeasurementSdkClient.ClientHolder clientHolder;
    private final Activity activity;

    ClientActivityCallback(MeasurementSdkClient.ClientHolder clientHolder, Activity activity) {
        // ActivityCallback is an inner class, so its constructor must run against the enclosing
        // MeasurementSdkClient held by the holder.
        clientHolder.client.super();
        this.clientHolder = clientHolder;
        this.activity = activity;
    }

    @Override
    protected final void execute() throws RemoteException {
        // The timestamp is the inherited field, not a fresh reading.
        clientHolder.client.service.onActivityEvent(WrappedObject.wrap(this.activity), this.timestamp);
    }
}
