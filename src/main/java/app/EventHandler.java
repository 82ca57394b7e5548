package app;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/** Binder interface IEventHandlerProxy: receives measurement events. */
public interface EventHandler extends IInterface {
    void onEvent(String origin, String name, Bundle params, long timestamp) throws RemoteException;

    int getId() throws RemoteException;
}
