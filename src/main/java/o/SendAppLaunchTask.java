package o;

import android.os.RemoteException;

final class SendAppLaunchTask implements Runnable {
    private final ServiceClient registry;
    private final LaunchInfo required;

    SendAppLaunchTask(ServiceClient client, LaunchInfo launchInfo) {
        this.registry = client;
        this.required = launchInfo;
    }

    @Override
    public final void run() {
        RemoteService service = this.registry.service;
        if (service == null) {
            this.registry.getMonitor().errorLog().log("Discarding data. Failed to send app launch");
            return;
        }
        try {
            service.sendAppLaunch(this.required);
            this.registry.getStateTracker().recordSend();
            this.registry.sendData(service, null, this.required);
            this.registry.afterSend();
        } catch (RemoteException e) {
            this.registry.getMonitor().errorLog().logWithCause("Failed to send app launch to the service", e);
        }
    }
}
