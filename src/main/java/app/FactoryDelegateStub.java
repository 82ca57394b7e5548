package app;

import android.os.IBinder;
import android.os.IInterface;

/** Turns a binder into a {@link FactoryDelegate}: a same-process delegate directly, any other through a proxy. */
public final class FactoryDelegateStub {
    static final String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate";

    private FactoryDelegateStub() {
    }

    public static FactoryDelegate asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof FactoryDelegate) {
            return (FactoryDelegate) local;
        }
        return new Proxy(binder);
    }

    static final class Proxy extends MapsProxyBase implements FactoryDelegate {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }
    }
}
