package app;

import android.os.IInterface;
import android.os.RemoteException;

/** Binder interface IGoogleLocationManagerService, as far as this client calls it. */
public interface LocationManagerService extends IInterface {
    void updateLocation(LocationUpdateRequest updateRequest) throws RemoteException;

    void updateCallback(CallbackUpdateRequest updateRequest) throws RemoteException;

    void setMockModeEnabled(boolean enabled) throws RemoteException;
}
