package app;

import android.os.IBinder;

/** BinderProxyCompat under the name its proxies extend. */
public class RemoteProxy extends o.BinderProxyCompat {
    protected RemoteProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
