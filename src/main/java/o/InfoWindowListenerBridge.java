package o;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

/** Passes info-window taps of the Google map on to the screen as its marker wrappers. */
final class InfoWindowListenerBridge implements GoogleMap.OnInfoWindowClickListener {
    private final MapController map;
    private final InfoWindowToggleListener listener;

    InfoWindowListenerBridge(MapController map, InfoWindowToggleListener listener) {
        this.map = map;
        this.listener = listener;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        this.listener.toggleInfoWindow(new MapMarker(marker));
    }
}
