/*
 * Map overlay marker that keeps its position as two coordinate values plus an icon, pixel offsets,
 * bounds and a visibility flag, which starts false.
 */
package com.skt.Tmap;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.ArrayList;

public class TMapMarkerItem2 extends TMapOverlay {
    Rect bounds = null;
    private Bitmap icon;
    public String id = "";
    private double latitude = 0.0d;
    private double longitude = 0.0d;
    public float offsetX = 0.0f;
    public float offsetY = 0.0f;
    public boolean visible = false;

    public TMapMarkerItem2() {
        new ArrayList<>();
    }

    public void setOffset(float x, float y) {
        this.offsetX = x;
        this.offsetY = y;
    }

    public Bitmap getIcon() {
        return this.icon;
    }

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }

    /**
     * Copies both coordinates, so later changes to the passed point do not move the marker; a null
     * point throws.
     */
    public void setPosition(TMapPoint point) {
        this.latitude = point.latitude;
        this.longitude = point.longitude;
    }

    /**
     * Each call builds a new TMapPoint, so changing the returned object does not move the marker.
     */
    public TMapPoint getPosition() {
        return new TMapPoint(this.latitude, this.longitude);
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }
}
