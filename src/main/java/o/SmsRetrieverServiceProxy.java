package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Sends SMS retriever requests across the binder: transaction 1 starts it, with the callback's binder. */
final class SmsRetrieverServiceProxy extends BinderProxyCompat implements SmsRetrieverService {
    SmsRetrieverServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
    }

    @Override
    public final void start(SmsRetrieverCallback callback) {
        Parcel data = createParcel();
        data.writeStrongBinder(callback == null ? null : callback.asBinder());
        try {
            transactOneway(1, data);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }
}
