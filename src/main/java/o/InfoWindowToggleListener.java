package o;

/** Told when the info window of a marker is tapped. */
public interface InfoWindowToggleListener {
    void toggleInfoWindow(MapMarker marker);
}
