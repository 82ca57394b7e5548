package app;

import android.os.IInterface;
import android.os.RemoteException;

/** ICreator: makes the map delegates of the maps host. */
public interface MapCreator extends IInterface {
    MapFragmentDelegate newMapFragmentDelegate(WrappedObject activity) throws RemoteException;

    CameraUpdateFactoryDelegate newCameraUpdateFactoryDelegate() throws RemoteException;

    FactoryDelegate newFactoryDelegate() throws RemoteException;

    void initialize(WrappedObject resources, int version) throws RemoteException;
}
