package o;

import com.google.android.gms.maps.model.MarkerOptions;

/** Position, icon, title and snippet of a marker to add to the Google map. */
public final class MapMarkerOptions extends MarkerOptions {
}
