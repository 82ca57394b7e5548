// Stand-in for Google Maps' MarkerOptions: position, icon, title and snippet of a marker to add.
package com.google.android.gms.maps.model;

public class MarkerOptions {
    public LatLng position;
    public BitmapDescriptor icon;
    public String title;
    public String snippet;
}
