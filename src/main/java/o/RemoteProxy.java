/*
 * Base class for client-side Binder proxies. Subclasses get a request Parcel already stamped with
 * the descriptor, fill it, and pass it to transact.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
    private final String descriptor;
    private final IBinder remote;

    protected RemoteProxy(IBinder iBinder, String str) {
        this.remote = iBinder;
        this.descriptor = str;
    }

    protected final Parcel obtainRequest() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    /**
     * Flags 0 make the call wait for the reply, and readException rethrows any exception the
     * remote side reported. Both parcels are recycled afterwards, so the request must not be
     * reused.
     */
    protected final void transact(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(i, parcel, obtain, 0);
            obtain.readException();
        } finally {
            parcel.recycle();
            obtain.recycle();
        }
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }
}
