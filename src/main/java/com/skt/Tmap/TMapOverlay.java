/*
 * Base overlay whose draw does nothing and whose touch handler never consumes events.
 */
package com.skt.Tmap;

import android.graphics.Canvas;

public class TMapOverlay {

    public void draw(Canvas canvas, TMapView mapView, boolean shadow) {

    }

    public boolean onTouchEvent(TMapView mapView) {
        return false;
    }
}
