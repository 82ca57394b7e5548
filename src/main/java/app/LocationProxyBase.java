package app;

import android.os.IBinder;

/** BinderProxyCompat under the name its proxies extend. */
public class LocationProxyBase extends o.BinderProxyCompat {
    protected LocationProxyBase(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
