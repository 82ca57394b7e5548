// Stand-in for Google Maps' PolylineOptions: points, colour and width of a line to add.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public class PolylineOptions {
    public final List<LatLng> points = new ArrayList<>();
    public int color = 0xFF000000;
    public float width = 10.0f;
}
