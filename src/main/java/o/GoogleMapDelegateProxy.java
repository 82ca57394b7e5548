package o;

import android.os.IBinder;

/**
 * Client-side proxy of a map delegate living in another process.
 */
final class GoogleMapDelegateProxy extends BaseBinderProxy implements GoogleMapDelegate {
    GoogleMapDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
    }
}
