/*
 * Binder base that registers itself under a descriptor and passes incoming transactions on to
 * dispatchTransaction, which subclasses override; by default dispatchTransaction handles nothing.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceStub extends Binder implements IInterface {
    public InterfaceStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled;

        // Codes above 16777215 (0xFFFFFF, the last user transaction code) go to Binder's own
        // handling. For user-range codes, the caller's interface token is first checked against
        // this descriptor, and enforceInterface throws on a mismatch.
        if (code > 16777215) {
            handled = super.onTransact(code, data, reply, flags);
        } else {
            data.enforceInterface(getInterfaceDescriptor());
            handled = false;
        }

        // When Binder's own handling returns false, dispatchTransaction still gets a chance at the
        // code.
        if (handled) {
            return true;
        }
        return dispatchTransaction(code, data, reply, flags);
    }

    protected boolean dispatchTransaction(int transactionCode, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
