// Stand-in for Google Maps' Polyline (its delegate): keeps points, colour, width and whether it was removed.
package com.google.android.gms.maps.model;

import android.os.RemoteException;

import java.util.List;

public class Polyline {
    public final Object map;
    public final List<LatLng> points;
    public final int color;
    public final float width;
    public boolean removed;

    public Polyline(Object map, List<LatLng> points, int color, float width) {
        this.map = map;
        this.points = points;
        this.color = color;
        this.width = width;
    }

    public void remove() throws RemoteException {
        this.removed = true;
    }
}
