package o;

import android.os.RemoteException;

import com.google.android.gms.maps.model.Marker;

/** A marker on the Google map; its delegate does the work. */
public final class MapMarker {
    public final Marker delegate;

    public MapMarker(Marker delegate) {
        this.delegate = delegate;
    }

    public final boolean isInfoWindowShown() {
        try {
            return this.delegate.isInfoWindowShown();
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }
}
