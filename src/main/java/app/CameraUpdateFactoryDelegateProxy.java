package app;

import android.os.IBinder;

/** Client-side proxy of a camera update factory in another process. */
final class CameraUpdateFactoryDelegateProxy extends MapsProxyBase implements CameraUpdateFactoryDelegate {
    CameraUpdateFactoryDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
    }
}
