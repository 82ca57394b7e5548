package app;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Turns a binder into a {@link MarkerDelegate}: a same-process delegate is used directly, any other
 * binder is wrapped in a proxy.
 */
public final class EngineKeyFactory {
    static final String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IMarkerDelegate";

    private EngineKeyFactory() {
    }

    public static MarkerDelegate asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof MarkerDelegate) {
            return (MarkerDelegate) local;
        }
        return new Proxy(binder);
    }

    static final class Proxy extends MapsProxyBase implements MarkerDelegate {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }
    }
}
