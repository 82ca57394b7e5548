/*
 * Binder stub that handles only transaction code 1. It turns the incoming strong binder into an
 * interface and passes it to onInfoWindowClick, and it returns false for other codes.
 */
package app;

import android.os.Parcel;

public abstract class InfoWindowClickListenerStub extends BinderStub implements InfoWindowClickListener {
    public InfoWindowClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnInfoWindowClickListener");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        onInfoWindowClick(EngineKeyFactory.asInterface(data.readStrongBinder()));
        // The empty success reply is written before returning true.
        reply.writeNoException();
        return true;
    }
}
