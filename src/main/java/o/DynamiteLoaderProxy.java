/*
 * Binder proxy that turns five interface calls into transactions with call codes 2 to 6. The four
 * module calls write the same layout in a fixed order: a wrapped object as a binder, a name
 * string, then an int or a boolean. They send it with transact and decode the single reply value
 * before recycling the reply parcel. The local variants (codes 4 and 5) mirror codes 2 and 3
 * exactly, and getVersion (code 6) sends no arguments.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class DynamiteLoaderProxy extends BaseProxy implements DynamiteLoader {
    DynamiteLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    @Override // o.DynamiteLoader
    public final ObjectWrapper createModuleContext(ObjectWrapper iObjectWrapper, String str, int i) throws RemoteException {
        Parcel createParcel = createParcel();
        ParcelHelper.writeInterface(createParcel, iObjectWrapper);
        createParcel.writeString(str);
        createParcel.writeInt(i);
        Parcel transact = transact(2, createParcel);
        // The reply holds a strong binder, which Stub.asInterface wraps as an ObjectWrapper for
        // the caller.
        ObjectWrapper asInterface = ObjectWrapper.Stub.asInterface(transact.readStrongBinder());
        transact.recycle();
        return asInterface;
    }

    @Override // o.DynamiteLoader
    public final int getModuleVersion(ObjectWrapper iObjectWrapper, String str, boolean z) throws RemoteException {
        Parcel createParcel = createParcel();
        ParcelHelper.writeInterface(createParcel, iObjectWrapper);
        createParcel.writeString(str);
        ParcelHelper.writeBoolean(createParcel, z);
        Parcel transact = transact(3, createParcel);
        // The reply is a single int, and it must be read before recycle returns the parcel to the
        // pool.
        int readInt = transact.readInt();
        transact.recycle();
        return readInt;
    }

    @Override // o.DynamiteLoader
    public final ObjectWrapper createModuleContextLocal(ObjectWrapper iObjectWrapper, String str, int i) throws RemoteException {
        Parcel createParcel = createParcel();
        ParcelHelper.writeInterface(createParcel, iObjectWrapper);
        createParcel.writeString(str);
        createParcel.writeInt(i);
        Parcel transact = transact(4, createParcel);
        ObjectWrapper asInterface = ObjectWrapper.Stub.asInterface(transact.readStrongBinder());
        transact.recycle();
        return asInterface;
    }

    @Override // o.DynamiteLoader
    public final int getModuleVersionLocal(ObjectWrapper iObjectWrapper, String str, boolean z) throws RemoteException {
        Parcel createParcel = createParcel();
        ParcelHelper.writeInterface(createParcel, iObjectWrapper);
        createParcel.writeString(str);
        ParcelHelper.writeBoolean(createParcel, z);
        Parcel transact = transact(5, createParcel);
        int readInt = transact.readInt();
        transact.recycle();
        return readInt;
    }

    @Override // o.DynamiteLoader
    public final int getVersion() throws RemoteException {
        // Call code 6 with an empty request, whose reply is one int.
        Parcel transact = transact(6, createParcel());
        int readInt = transact.readInt();
        transact.recycle();
        return readInt;
    }
}
