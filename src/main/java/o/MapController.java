package o;

import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMap;

/** The Google map of the map screens: markers and lines are added through the delegate map. */
public final class MapController {
    public final GoogleMap delegate;

    public MapController(GoogleMap delegate) {
        this.delegate = delegate;
    }

    public interface OnMapReadyListener {
        void onMapReady(MapController map);
    }

    public final MapMarker addMarker(MapMarkerOptions options) {
        try {
            return new MapMarker(this.delegate.addMarker(options));
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    public final MapPolyline addPolyline(MapPolylineOptions options) {
        try {
            return new MapPolyline(this.delegate.addPolyline(options));
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    public final MapTypes.UiSettingsWrapper getUiSettings() {
        try {
            return new MapTypes.UiSettingsWrapper(this.delegate.getUiSettings());
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }
}
