/*
 * Configures the shared service-client base for the measurement service. It supplies the interface
 * descriptor, the start action and a minimum APK version, and turns a connected IBinder into an
 * IMeasurementService.
 */
package app;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class MeasurementServiceClient extends ServiceClientBase {
    public MeasurementServiceClient(Context context, Looper looper, ServiceClientBase.Callbacks callbacks, ServiceClientBase.FailureListener failureListener) {
        super(context, looper, 93, callbacks, failureListener, null);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.measurement.START";
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        // A null binder gives null rather than a proxy.
        if (binder == null) {
            return null;
        }
        // A binder from the same process returns its local object, which is used directly. A
        // remote binder has no matching local interface, so it is wrapped in a
        // MeasurementServiceProxy.
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
        if (queryLocalInterface instanceof IMeasurementService) {
            return (IMeasurementService) queryLocalInterface;
        }
        return new MeasurementServiceProxy(binder);
    }
}
