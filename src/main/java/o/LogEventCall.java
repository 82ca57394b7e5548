package o;

import android.os.Bundle;
import android.os.RemoteException;

final class LogEventCall extends MeasurementSdkClient.Call {
    private final MeasurementSdkClient owner;
    private final Long timestamp;
    private final String origin;
    private final String name;
    private final Bundle params;
    private final boolean immediate;
    private final boolean notifyListeners;

    LogEventCall(MeasurementSdkClient acquire, Long l, String str, String str2, Bundle bundle, boolean z, boolean z2) {
        acquire.super();
        this.owner = acquire;
        this.timestamp = l;
        this.origin = str;
        this.name = str2;
        this.params = bundle;
        this.immediate = z;
        this.notifyListeners = z2;
    }

    @Override
    protected final void execute() throws RemoteException {
        long time;
        Long l = this.timestamp;
        if (l == null) {
            time = createdAt;
        } else {
            time = l.longValue();
        }
        this.owner.service.send(this.origin, this.name, this.params, this.immediate, this.notifyListeners, time);
    }
}
