/*
 * Runnable that sends app-launch data over the service held by a MeasurementConnection.
 */
package o;

import android.os.RemoteException;

import app.IMeasurementService;

final class SendAppLaunchTask implements Runnable {
    private final MeasurementConnection registry;
    private final RecordParcel required;

    SendAppLaunchTask(MeasurementConnection client, RecordParcel launchInfo) {
        this.registry = client;
        this.required = launchInfo;
    }

    @Override
    public final void run() {
        // The service is read once into a local, so the check and the calls below all use the same
        // instance; if there is none, the data is dropped and an error is logged.
        IMeasurementService service = this.registry.service;
        if (service == null) {
            this.registry.logError("Discarding data. Failed to send app launch");
            return;
        }
        // registerApp, recordSend, sendData and afterSend run in that order; a RemoteException
        // stops the remaining steps and is only logged.
        try {
            service.registerApp(this.required);
            this.registry.recordSend();
            this.registry.sendData(service, null, this.required);
            this.registry.afterSend();
        } catch (RemoteException e) {
            this.registry.logError("Failed to send app launch to the service", e);
        }
    }
}
