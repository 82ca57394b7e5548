package o;

import com.google.android.gms.maps.model.Polyline;

/** A line on the Google map; its delegate does the work. */
public final class MapPolyline {
    public final Polyline delegate;

    public MapPolyline(Polyline delegate) {
        this.delegate = delegate;
    }
}
