// Stand-in for the Naver map SDK's CameraPosition.
package com.naver.maps.map;

import com.naver.maps.geometry.LatLng;

public final class CameraPosition {
    public final LatLng target;
    public final double zoom;
    public final double tilt;
    public final double bearing;

    public CameraPosition(LatLng target, double zoom, double tilt, double bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    public CameraPosition(LatLng target, double zoom) {
        this(target, zoom, 0, 0);
    }
}
