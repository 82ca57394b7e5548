package o;

import android.os.IInterface;
import android.os.RemoteException;

/** Client side of IDynamiteLoader, the loader of dynamically delivered modules. */
public interface DynamiteLoader extends IInterface {
    ObjectWrapper createModuleContext(ObjectWrapper context, String moduleId, int version) throws RemoteException;

    int getModuleVersion(ObjectWrapper context, String moduleId, boolean updateCheck) throws RemoteException;

    ObjectWrapper createModuleContextLocal(ObjectWrapper context, String moduleId, int version) throws RemoteException;

    int getModuleVersionLocal(ObjectWrapper context, String moduleId, boolean updateCheck) throws RemoteException;

    int getVersion() throws RemoteException;
}
