package app;

import android.location.Location;
import android.os.Parcel;

/** The ILocationListener binder: code 1 carries a Location for the held listener. */
final class ListenerTransport extends o.BinderStub {
    private final ListenerHandle<Adapters.ActionBarAdapter> handle;

    ListenerTransport(ListenerHandle<Adapters.ActionBarAdapter> handle) {
        super("com.google.android.gms.location.ILocationListener");
        this.handle = handle;
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        final Location location = ParcelUtils.readParcelable(data, Location.CREATOR);
        this.handle.notifyListener(listener -> listener.onLocationChanged(location));
        return true;
    }

    public final synchronized void release() {
        this.handle.clear();
    }
}
