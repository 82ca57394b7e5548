// Stand-in for Google Maps' Marker (its delegate): keeps position, icon, texts, anchor and info-window state.
package com.google.android.gms.maps.model;

import android.os.RemoteException;

public class Marker {
    public final Object map;
    public LatLng position;
    public final BitmapDescriptor icon;
    public final String title;
    public final String snippet;
    public float anchorU = 0.5f;
    public float anchorV = 1.0f;
    public boolean infoWindowShown;
    public boolean removed;

    public Marker(Object map, LatLng position, BitmapDescriptor icon, String title, String snippet) {
        this.map = map;
        this.position = position;
        this.icon = icon;
        this.title = title;
        this.snippet = snippet;
    }

    /** A marker without a title has no info window to show. */
    public void showInfoWindow() throws RemoteException {
        this.infoWindowShown = !this.removed && this.title != null;
    }

    public void hideInfoWindow() throws RemoteException {
        this.infoWindowShown = false;
    }

    public boolean isInfoWindowShown() throws RemoteException {
        return this.infoWindowShown;
    }

    public void remove() throws RemoteException {
        this.removed = true;
        this.infoWindowShown = false;
    }

    public void setPosition(LatLng position) throws RemoteException {
        this.position = position;
    }

    public void setAnchor(float u, float v) throws RemoteException {
        this.anchorU = u;
        this.anchorV = v;
    }
}
