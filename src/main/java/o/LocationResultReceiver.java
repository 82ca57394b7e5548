package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.location.LocationResult;

/**
 * IFusedLocationProviderCallback: receives each batch of location fixes.
 */
public interface LocationResultReceiver extends IInterface {
    void onLocationResult(LocationResult result) throws RemoteException;
}
