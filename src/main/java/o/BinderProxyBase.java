package o;

import android.os.IBinder;

/** BinderProxyCompat under the name its proxies extend. */
public class BinderProxyBase extends BinderProxyCompat {
    protected BinderProxyBase(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
