package o;

import android.os.IBinder;

/** BinderProxyCompat under the name its proxies extend. */
public class BaseProxy extends BinderProxyCompat {
    protected BaseProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
