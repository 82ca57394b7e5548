/*
 * Call that registers a bundle callback with the client's service and, on failure, passes null to
 * that same callback.
 */
package app;

import android.os.RemoteException;

import o.MeasurementSdkService.BundleCallback;

final class RegisterCallbackTask extends o.MeasurementSdkClient.Call {
    private final BundleCallback callback;
    private final o.MeasurementSdkClient parent;

    RegisterCallbackTask(o.MeasurementSdkClient client, BundleCallback callback) {
        // client.super() is needed because Call is an inner class of MeasurementSdkClient.
        client.super();
        this.parent = client;
        this.callback = callback;
    }

    @Override
    protected final void execute() throws RemoteException {
        // Reads the parent's service field when the call runs, not a reference captured at
        // construction.
        this.parent.service.registerCallback(this.callback);
    }

    @Override
    protected final void onFailure() {
        this.callback._access$300(null);
    }
}
