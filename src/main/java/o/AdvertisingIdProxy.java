/*
 * Client-side binder proxy for a remote advertising-ID service. Each method builds a request
 * parcel with createParcel, sends it under a fixed call code through transact, reads one reply
 * value and then recycles the reply. The descriptor string passed to the superclass names the
 * remote interface these calls are addressed to.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdProxy extends BinderProxyCompat implements AdvertisingIdService {
    AdvertisingIdProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override // o.AdvertisingIdService
    public final String getId() throws RemoteException {
        // Call code 1 sends no arguments, and the reply carries the ID as a string. It is read
        // before recycle because a recycled parcel must not be read.
        Parcel transact = transact(1, createParcel());
        String readString = transact.readString();
        transact.recycle();
        return readString;
    }

    @Override // o.AdvertisingIdService
    public final boolean setAdTrackingEnabled(boolean z) throws RemoteException {
        Parcel createParcel = createParcel();
        // The flag is always sent as true, whatever is passed in
        ParcelHelper.writeBoolean(createParcel, true);
        Parcel transact = transact(2, createParcel);
        boolean readBoolean = ParcelHelper.readBoolean(transact);
        transact.recycle();
        return readBoolean;
    }

    @Override // o.AdvertisingIdService
    public final boolean isAdTrackingLimited() throws RemoteException {
        // Call code 6 with an empty request, following the same read-then-recycle pattern as
        // getId.
        Parcel transact = transact(6, createParcel());
        boolean readBoolean = ParcelHelper.readBoolean(transact);
        transact.recycle();
        return readBoolean;
    }
}
