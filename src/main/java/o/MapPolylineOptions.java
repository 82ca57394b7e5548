package o;

import com.google.android.gms.maps.model.PolylineOptions;

/** Points, colour and width of a line to add to the Google map. */
public final class MapPolylineOptions extends PolylineOptions {
}
