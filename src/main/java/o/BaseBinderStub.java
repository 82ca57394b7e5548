package o;

import android.os.Parcel;
import android.os.RemoteException;

/** BinderStub under the name its stubs extend. */
public class BaseBinderStub extends BinderStub {
    public BaseBinderStub(String descriptor) {
        super(descriptor);
    }

    @Override
    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return handleTransaction(code, data, reply, flags);
    }

    /** Handles one call; false leaves the code unhandled. */
    protected boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }
}
