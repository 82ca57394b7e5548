package o;

import android.os.RemoteException;

/** A RemoteException from a map delegate, rethrown unchecked. */
public final class RemoteCallException extends RuntimeException {
    public RemoteCallException(RemoteException cause) {
        super(cause);
    }
}
