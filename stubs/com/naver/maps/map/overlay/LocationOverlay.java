// Stand-in for the Naver map SDK's LocationOverlay: the current-position mark and its circle.
package com.naver.maps.map.overlay;

import com.naver.maps.geometry.LatLng;

public class LocationOverlay extends Overlay {
    private LatLng position = new LatLng(0, 0);
    private int circleRadius;
    private int circleColor;

    public LatLng getPosition() {
        return this.position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public int getCircleRadius() {
        return this.circleRadius;
    }

    public void setCircleRadius(int radius) {
        this.circleRadius = radius;
    }

    public int getCircleColor() {
        return this.circleColor;
    }

    public void setCircleColor(int color) {
        this.circleColor = color;
    }
}
