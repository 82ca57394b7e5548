/*
 * Binder client for the location manager service. Each method takes a parcel from obtainRequest,
 * writes its one argument into it and sends it with sendRequest under a fixed transaction code: 59
 * for location updates, 75 for callback updates and 12 for mock mode. Nothing is read back, so
 * these calls return no value.
 */
package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class LocationManagerProxy extends LocationProxyBase implements LocationManagerService
{
    LocationManagerProxy(final IBinder binder) {
        // The descriptor string is the interface token that the remote side checks against its own
        // interface name.
        super(binder, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }
    
    @Override
    public final void updateLocation(final LocationUpdateRequest updateRequest) throws RemoteException {
        final Parcel request = this.obtainRequest();
        ParcelUtils.writeParcelable(request, updateRequest);
        this.sendRequest(59, request);
    }
    
    @Override
    public final void updateCallback(final CallbackUpdateRequest updateRequest) throws RemoteException {
        final Parcel request = this.obtainRequest();
        ParcelUtils.writeParcelable(request, updateRequest);
        this.sendRequest(75, request);
    }
    
    @Override
    public final void setMockModeEnabled(final boolean enabled) throws RemoteException {
        final Parcel request = this.obtainRequest();
        ParcelUtils.writeBoolean(request, enabled);
        this.sendRequest(12, request);
    }
}
