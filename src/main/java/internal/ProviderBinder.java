/*
 * Binder interface for a provider handle and an integer version, both fetched through remote
 * calls.
 */
package internal;

import android.os.IInterface;
import android.os.RemoteException;

public abstract interface ProviderBinder
        extends IInterface {
    public abstract ProviderHandle getProvider()
            throws RemoteException;


    public abstract int getVersion()
            throws RemoteException;
}
