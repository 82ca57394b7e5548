package o;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Both calls take identical arguments and may throw RemoteException when the binder call fails.
 */
public interface DynamiteLoaderV2 extends IInterface {
    dispatchChildAttached loadModule(dispatchChildAttached iObjectWrapper, String str, int i, dispatchChildAttached iObjectWrapper2) throws RemoteException;

    dispatchChildAttached loadModuleAndVersion(dispatchChildAttached iObjectWrapper, String str, int i, dispatchChildAttached iObjectWrapper2) throws RemoteException;
}
