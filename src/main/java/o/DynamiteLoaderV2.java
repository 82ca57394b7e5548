/*
 * Binder interface with two calls, each taking two wrapped objects, a name string and an int, and
 * returning a wrapped object.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface DynamiteLoaderV2 extends IInterface {
    ObjectWrapper loadModule(ObjectWrapper iObjectWrapper, String str, int i, ObjectWrapper iObjectWrapper2) throws RemoteException;

    ObjectWrapper loadModuleAndVersion(ObjectWrapper iObjectWrapper, String str, int i, ObjectWrapper iObjectWrapper2) throws RemoteException;
}
