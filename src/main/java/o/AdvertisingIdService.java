package o;

import android.os.IInterface;
import android.os.RemoteException;

/** Binder interface IAdvertisingIdService: the advertising id and whether tracking is limited. */
public interface AdvertisingIdService extends IInterface {
    String getId() throws RemoteException;

    boolean setAdTrackingEnabled(boolean enabled) throws RemoteException;

    boolean isAdTrackingLimited() throws RemoteException;
}
