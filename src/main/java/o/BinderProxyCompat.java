package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base of the client proxies: each request parcel starts with the interface descriptor, and each
 * reply is checked for an exception thrown on the remote side.
 */
public class BinderProxyCompat implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected BinderProxyCompat(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    /** A request parcel with the interface token written. */
    protected final Parcel createParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    /** Sends the request and returns the reply, whose remote exception, if any, is thrown here. */
    protected final Parcel transact(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /** Sends the request, checks the reply for a remote exception and drops it. */
    protected final void transactNoReply(int code, Parcel data) throws RemoteException {
        transact(code, data).recycle();
    }

    /** Sends the request without waiting for a reply. */
    protected final void transactOneway(int code, Parcel data) throws RemoteException {
        try {
            this.remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    protected final Parcel obtainData() {
        return createParcel();
    }

    protected final Parcel newRequest() {
        return createParcel();
    }

    protected final Parcel obtainRequest() {
        return createParcel();
    }

    protected final Parcel transactForReply(int code, Parcel data) throws RemoteException {
        return transact(code, data);
    }

    protected final Parcel transactForResult(int code, Parcel data) throws RemoteException {
        return transact(code, data);
    }

    protected final void transactVoid(int code, Parcel data) throws RemoteException {
        transactNoReply(code, data);
    }

    protected final void sendRequest(int code, Parcel data) throws RemoteException {
        transactOneway(code, data);
    }
}
