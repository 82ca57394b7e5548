/*
 * Receives location callbacks on the binder side. Subclasses implement onLocationResult and
 * onLocationAvailability, and dispatchTransaction unmarshals each incoming transaction into one of
 * those calls. asInterface converts an IBinder, returning the in-process implementation registered
 * under the descriptor if there is one and otherwise wrapping the binder in a proxy.
 */
package internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public abstract class LocationCallbackStub
        extends BinderStub
        implements LocationCallbackBinder {
    public LocationCallbackStub() {
        super("com.google.android.gms.location.ILocationCallback");
    }

    public static LocationCallbackBinder asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.location.ILocationCallback");
        if ((localInterface instanceof LocationCallbackBinder)) {
            return (LocationCallbackBinder) localInterface;
        }
        return new LocationCallbackProxy(binder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // Code 1 carries a LocationResult and code 2 a LocationAvailability. Any other code
        // returns false, which reports the transaction as unhandled.
        switch (code) {
            default:
                return false;
            case 2:
                onLocationAvailability(ParcelReader.readParcelable(data, LocationAvailability.CREATOR));
                return true;
            case 1:
                onLocationResult(ParcelReader.readParcelable(data, LocationResult.CREATOR));
                return true;
        }
    }
}
