/*
 * Receives binder calls for the map-ready callback and turns transaction 1 into an onMapReady
 * call, leaving the concrete onMapReady to subclasses.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class OnMapReadyCallbackStub extends BinderStub implements MapReadyCallbackInterface {

    public OnMapReadyCallbackStub() { super("com.google.android.gms.maps.internal.IOnMapReadyCallback"); }

    // Transaction code 1 delivers the map delegate to onMapReady
    @Override
    public final boolean dispatchTransaction(int code, Parcel src, Parcel dest, int flags){
        if (code != 1) return false;
        GoogleMapDelegate iInterface;
        IBinder iBinder = src.readStrongBinder();
        // A null binder is passed on as a null delegate; a binder living in this process is cast
        // directly, and a remote one is wrapped in a proxy.
        if (iBinder == null) iInterface = null;
        else{
            IInterface iLocalInterface = iBinder.
                    queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
            if (iLocalInterface instanceof GoogleMapDelegate) iInterface = (GoogleMapDelegate) iLocalInterface;
            else iInterface = new GoogleMapDelegateProxy(iBinder);
        }
        onMapReady(iInterface);
        dest.writeNoException();
        return true;
    }
}
