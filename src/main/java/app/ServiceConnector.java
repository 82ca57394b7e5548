package app;

import android.os.IInterface;
import android.os.RemoteException;

/** Gives the connected service of a client; checkConnected throws while there is none. */
public interface ServiceConnector<T extends IInterface> {
    void checkConnected();

    T getService() throws RemoteException;
}
