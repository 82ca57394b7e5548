package app;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

/** Forwards what the location service sends to the held callback, until released. */
final class CallbackTransport extends CallbackTransportBase {
    private final ListenerHandle<UpdateCallback> handle;

    CallbackTransport(ListenerHandle<UpdateCallback> handle) {
        this.handle = handle;
    }

    @Override
    public final void onLocationResult(final LocationResult result) {
        this.handle.notifyListener(callback -> callback.onLocationResult(result));
    }

    @Override
    public final void onLocationAvailability(final LocationAvailability availability) {
        this.handle.notifyListener(callback -> callback.onLocationAvailability(availability));
    }

    public final synchronized void release() {
        this.handle.clear();
    }
}
