/*
 * Queued call that, when executed, passes the enabled flag and the call's creation time to the
 * owner's measurement service.
 */
package app;

import android.os.RemoteException;

final class SetEnabledCall extends o.MeasurementSdkClient.Call {
    private final boolean enabled;
    private final o.MeasurementSdkClient owner;

    SetEnabledCall(o.MeasurementSdkClient connection, boolean enabled) {
        // Call is an inner class of o.MeasurementSdkClient, so its superclass constructor needs an
        // enclosing instance. Java's qualified super call binds it to this client.
        connection.super();
        this.owner = connection;
        this.enabled = enabled;
    }

    @Override
    protected final void execute() throws RemoteException {
        // The call's time is inherited from Call.
        this.owner.service.setCollectionEnabled(this.enabled, this.createdAt);
    }
}
