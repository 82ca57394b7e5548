package o;

import android.os.IBinder;

/** BinderProxyCompat under the name its proxies extend. */
public class getRecycledViewPool extends BinderProxyCompat {
    protected getRecycledViewPool(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
