package o;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.LocationResult;

public abstract class LocationCallbackStub extends BaseBinderStub implements LocationResultReceiver {
    public LocationCallbackStub() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }

    @Override
    protected final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only transaction code 1 is handled: it reads one LocationResult and passes it to
        // onLocationResult. Other codes return false.
        if (code != 1) {
            return false;
        }
        onLocationResult(ParcelUtils.readTypedObject(data, LocationResult.CREATOR));
        return true;
    }
}
