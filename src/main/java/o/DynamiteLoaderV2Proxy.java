/*
 * Binder proxy for the two-call loader interface. Both methods write the same four arguments in
 * the same order: first wrapped object, string, int, second wrapped object. They send them under
 * call code 2 or 3 respectively, and turn the reply's strong binder into an ObjectWrapper before
 * recycling the reply.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class DynamiteLoaderV2Proxy extends BaseProxy implements DynamiteLoaderV2 {
    DynamiteLoaderV2Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    @Override // o.DynamiteLoaderV2
    public final ObjectWrapper loadModule(ObjectWrapper iObjectWrapper, String str, int i, ObjectWrapper iObjectWrapper2) throws RemoteException {
        Parcel createParcel = createParcel();
        ParcelHelper.writeInterface(createParcel, iObjectWrapper);
        createParcel.writeString(str);
        createParcel.writeInt(i);
        // The write order must match the order in which the remote side reads, so reordering these
        // steps would misalign every field after the change.
        ParcelHelper.writeInterface(createParcel, iObjectWrapper2);
        Parcel transact = transact(2, createParcel);
        ObjectWrapper asInterface = ObjectWrapper.Stub.asInterface(transact.readStrongBinder());
        transact.recycle();
        return asInterface;
    }

    @Override // o.DynamiteLoaderV2
    public final ObjectWrapper loadModuleAndVersion(ObjectWrapper iObjectWrapper, String str, int i, ObjectWrapper iObjectWrapper2) throws RemoteException {
        Parcel createParcel = createParcel();
        ParcelHelper.writeInterface(createParcel, iObjectWrapper);
        createParcel.writeString(str);
        createParcel.writeInt(i);
        ParcelHelper.writeInterface(createParcel, iObjectWrapper2);
        Parcel transact = transact(3, createParcel);
        ObjectWrapper asInterface = ObjectWrapper.Stub.asInterface(transact.readStrongBinder());
        transact.recycle();
        return asInterface;
    }
}
