package o;

import android.os.IInterface;
import android.os.RemoteException;

/** Binder interface IPolylineDelegate of a map polyline, as far as it is called here. */
public interface PolylineDelegate extends IInterface {
    void execute() throws RemoteException;

    boolean containsRemote(PolylineDelegate other) throws RemoteException;

    int count() throws RemoteException;
}
