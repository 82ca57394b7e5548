// Stand-in for the Google Maps renderer behind com.google.android.gms.maps.GoogleMap: keeps markers, lines, camera and listeners.
package com.google.android.gms.maps;

import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public final List<Marker> markers = new ArrayList<>();
    public final List<Polyline> polylines = new ArrayList<>();
    public final UiSettings uiSettings = new UiSettings();
    public LatLng cameraTarget = new LatLng(0, 0);
    public float cameraZoom = 2.0f;
    public LatLngBounds cameraBounds;
    public boolean myLocationEnabled;
    public OnInfoWindowClickListener infoWindowListener;

    public void moveCamera(CameraUpdate update) throws RemoteException {
        if (update.bounds != null) {
            this.cameraBounds = update.bounds;
            this.cameraTarget = update.bounds.getCenter();
        } else {
            this.cameraBounds = null;
            this.cameraTarget = update.target;
        }
        if (!Float.isNaN(update.zoom)) {
            this.cameraZoom = update.zoom;
        }
    }

    public void animateCamera(CameraUpdate update) throws RemoteException {
        moveCamera(update);
    }

    public Marker addMarker(MarkerOptions options) throws RemoteException {
        Marker marker = new Marker(this, options.position, options.icon, options.title, options.snippet);
        this.markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) throws RemoteException {
        Polyline line = new Polyline(this, new ArrayList<>(options.points), options.color, options.width);
        this.polylines.add(line);
        return line;
    }

    public void setMyLocationEnabled(boolean enabled) throws RemoteException {
        this.myLocationEnabled = enabled;
    }

    public void setInfoWindowListener(OnInfoWindowClickListener listener) throws RemoteException {
        this.infoWindowListener = listener;
    }

    public UiSettings getUiSettings() throws RemoteException {
        return this.uiSettings;
    }

    /** Markers still on the map. */
    public List<Marker> shownMarkers() {
        List<Marker> shown = new ArrayList<>();
        for (Marker marker : this.markers) {
            if (!marker.removed) {
                shown.add(marker);
            }
        }
        return shown;
    }

    /** Lines still on the map. */
    public List<Polyline> shownPolylines() {
        List<Polyline> shown = new ArrayList<>();
        for (Polyline line : this.polylines) {
            if (!line.removed) {
                shown.add(line);
            }
        }
        return shown;
    }

}
