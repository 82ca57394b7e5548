package o;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class LocationCallbackStub extends BaseBinderStub implements LocationResultReceiver {
    public LocationCallbackStub() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }

    @Override
    protected final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only transaction code 1 is handled: it reads one LocationUpdate and passes it to
        // onLocationResult. Other codes return false.
        if (code != 1) {
            return false;
        }
        onLocationResult(ParcelTypes.readTyped(data, LocationUpdate.CREATOR));
        return true;
    }
}
