package o;

import android.os.IBinder;

/** BinderProxyCompat under the name its proxies extend. */
public class BaseBinderProxy extends BinderProxyCompat {
    protected BaseBinderProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
