package app;

import android.os.IBinder;

/** BinderProxyCompat under the name its proxies extend. */
public class MapsProxyBase extends o.BinderProxyCompat {
    protected MapsProxyBase(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
