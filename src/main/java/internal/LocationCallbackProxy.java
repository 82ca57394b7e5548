package internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import app.ParcelUtils;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

/** Client side of ILocationCallback: code 1 sends a LocationResult, code 2 a LocationAvailability. */
final class LocationCallbackProxy extends o.BinderProxyCompat implements LocationCallbackBinder {
    LocationCallbackProxy(IBinder remote) {
        super(remote, "com.google.android.gms.location.ILocationCallback");
    }

    @Override
    public final void onLocationResult(LocationResult result) throws RemoteException {
        Parcel data = createParcel();
        ParcelUtils.writeParcelable(data, result);
        transactOneway(1, data);
    }

    @Override
    public final void onLocationAvailability(LocationAvailability availability) throws RemoteException {
        Parcel data = createParcel();
        ParcelUtils.writeParcelable(data, availability);
        transactOneway(2, data);
    }
}
