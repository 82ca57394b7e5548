package app;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder client for a remote maps creator. Each call writes its arguments into a parcel from
 * newRequest and runs a transaction by code. Codes 2, 4 and 5 return a binder that is turned into
 * a delegate, and code 6 returns nothing. A null binder gives a null delegate. A binder that
 * queryLocalInterface resolves to the expected type is used directly, and any other binder is
 * wrapped in a proxy. Each reply parcel is recycled once the binder has been read from it.
 */
public final class MapCreatorProxy extends MapsProxyBase implements MapCreator
{
    MapCreatorProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.ICreator");
    }
    
    @Override
    public final MapFragmentDelegate newMapFragmentDelegate(final WrappedObject wrapper) throws RemoteException {
        final Parcel request = this.newRequest();
        ParcelHelper.writeStrongInterface(request, wrapper);
        final Parcel reply = this.transactForReply(2, request);
        final IBinder strongBinder = reply.readStrongBinder();
        final MapFragmentDelegate delegate;
        if (strongBinder == null) {
            delegate = null;
        }
        else {
            // queryLocalInterface returns an object only when the binder lives in this process and
            // registered this descriptor, so in-process calls skip the proxy.
            final IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IMapFragmentDelegate");
            if (queryLocalInterface instanceof MapFragmentDelegate) {
                delegate = (MapFragmentDelegate)queryLocalInterface;
            }
            else {
                delegate = new MapFragmentDelegateProxy(strongBinder);
            }
        }
        // The delegate keeps only the binder, so the reply can be recycled before returning.
        reply.recycle();
        return delegate;
    }
    
    @Override
    public final CameraUpdateFactoryDelegate newCameraUpdateFactoryDelegate() throws RemoteException {
        final Parcel reply = this.transactForReply(4, this.newRequest());
        final IBinder strongBinder = reply.readStrongBinder();
        CameraUpdateFactoryDelegate delegate;
        if (strongBinder == null) {
            delegate = null;
        }
        else {
            final IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
            if (queryLocalInterface instanceof CameraUpdateFactoryDelegate) {
                delegate = (CameraUpdateFactoryDelegate)queryLocalInterface;
            }
            else {
                delegate = new CameraUpdateFactoryDelegateProxy(strongBinder);
            }
        }
        reply.recycle();
        return delegate;
    }
    
    @Override
    public final FactoryDelegate newFactoryDelegate() throws RemoteException {
        final Parcel reply = this.transactForReply(5, this.newRequest());
        // Turning the binder into a delegate is left to FactoryDelegateStub.asInterface instead of
        // the inline checks used above.
        final FactoryDelegate delegate = FactoryDelegateStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return delegate;
    }
    
    @Override
    public final void initialize(final WrappedObject wrapper, final int value) throws RemoteException {
        final Parcel request = this.newRequest();
        ParcelHelper.writeStrongInterface(request, wrapper);
        request.writeInt(value);
        // No reply is requested, so nothing is read back or recycled here.
        this.transactNoReply(6, request);
    }
}
