// Stand-in for Google Maps' CameraUpdate: a target with an optional zoom, or bounds to fit.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {
    public final LatLng target;
    /** NaN keeps the zoom. */
    public final float zoom;
    public final LatLngBounds bounds;

    public CameraUpdate(LatLng target, float zoom, LatLngBounds bounds) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
    }
}
