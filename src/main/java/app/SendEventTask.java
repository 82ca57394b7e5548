/*
 * Runnable that sends one event through a MeasurementConnection's service, choosing sendData,
 * logEvent or logEventForPackage by its flags and key.
 */
package app;

import android.os.RemoteException;
import android.text.TextUtils;

import o.MeasurementConnection;
import o.RecordParcel;

final class SendEventTask implements Runnable {
    private final String key;
    private final MeasurementConnection registry;
    private final RecordParcel required;
    private final EventParcel decoder;
    private final boolean omitDecoder;
    private final boolean sendDirectly;

    SendEventTask(MeasurementConnection registry, boolean sendDirectly, boolean omitDecoder, EventParcel decoder, RecordParcel required, String key) {
        this.registry = registry;
        this.sendDirectly = sendDirectly;
        this.omitDecoder = omitDecoder;
        this.decoder = decoder;
        this.required = required;
        this.key = key;
    }

    @Override
    public final void run() {
        IMeasurementService service = this.registry.service;
        // With no service bound, the event is dropped after a warning and afterSend is not called.
        if (service == null) {
            this.registry.logWarning("Discarding data. Failed to send event to service");
            return;
        } else if (this.sendDirectly) {
            // omitDecoder matters only on this path, where it replaces the EventParcel with null.
            this.registry.sendData(service, this.omitDecoder ? null : this.decoder, this.required);
        } else {
            try {
                // A null or empty key logs the event with the RecordParcel; otherwise the key and
                // session id are sent instead.
                if (TextUtils.isEmpty(this.key)) {
                    service.logEvent(this.decoder, this.required);
                } else {
                    service.logEventForPackage(this.decoder, this.key, this.registry.getSessionId());
                }
            } catch (RemoteException e) {
                this.registry.logError("Failed to send event to the service", e);
            }
        }
        // Reached after sendData or a remote call, even when a RemoteException was caught.
        this.registry.afterSend();
    }
}
