package internal;

import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

/** Binder interface ILocationCallback: receives location fixes and availability changes. */
public interface LocationCallbackBinder extends IInterface {
    void onLocationResult(LocationResult result) throws RemoteException;

    void onLocationAvailability(LocationAvailability availability) throws RemoteException;
}
