// Stand-in for the Naver map SDK's PolylineOverlay: points, colour and width of a line.
package com.naver.maps.map.overlay;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.geometry.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

public class PolylineOverlay extends Overlay {
    private List<LatLng> coords = new ArrayList<>();
    private int color = 0xFF000000;
    private int width;

    public List<LatLng> getCoords() {
        return this.coords;
    }

    public void setCoords(List<LatLng> coords) {
        this.coords = new ArrayList<>(coords);
    }

    public int getColor() {
        return this.color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getWidth() {
        return this.width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public LatLngBounds getBounds() {
        return LatLngBounds.from(this.coords);
    }
}
