package app;

import android.os.IBinder;

/** Client-side proxy of a map fragment delegate in another process. */
final class MapFragmentDelegateProxy extends MapsProxyBase implements MapFragmentDelegate {
    MapFragmentDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IMapFragmentDelegate");
    }
}
