package o;

import android.os.IInterface;
import android.os.RemoteException;

/** The bound service a RemoteServiceClient talks to: it takes a session call and answers on the callback. */
public interface RemoteService extends IInterface {
    void dispatch(ReplyCallback callback) throws RemoteException;
}
