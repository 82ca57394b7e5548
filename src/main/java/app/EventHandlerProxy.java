/*
 * Client side of a Binder interface: each method packs its arguments into a parcel and sends it
 * under code 1 or 2.
 */
package app;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class EventHandlerProxy extends RemoteProxy implements EventHandler {
    EventHandlerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
    }

    @Override
    public final void onEvent(String str, String str2, Bundle bundle, long j) throws RemoteException {
        Parcel data = obtainData();
        // Write order (string, string, bundle, long) must match the order the receiving side
        // reads.
        data.writeString(str);
        data.writeString(str2);
        ParcelUtils.writeParcelable(data, bundle);
        data.writeLong(j);
        transact(1, data);
    }

    @Override
    public final int getId() throws RemoteException {
        // Sends an empty request, reads one int from the reply, then recycles the reply.
        Parcel reply = transactForReply(2, obtainData());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }
}
