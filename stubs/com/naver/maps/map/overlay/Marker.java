// Stand-in for the Naver map SDK's Marker: a position, an icon and the info window open on it.
package com.naver.maps.map.overlay;

import com.naver.maps.geometry.LatLng;

public class Marker extends Overlay {
    private LatLng position;
    private OverlayImage icon;
    InfoWindow infoWindow;

    public LatLng getPosition() {
        return this.position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public OverlayImage getIcon() {
        return this.icon;
    }

    public void setIcon(OverlayImage icon) {
        this.icon = icon;
    }

    public InfoWindow getInfoWindow() {
        return this.infoWindow;
    }
}
