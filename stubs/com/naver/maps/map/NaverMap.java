// Stand-in for the Naver map SDK's NaverMap: keeps its overlays, camera, location source and settings.
package com.naver.maps.map;

import android.graphics.PointF;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.map.overlay.LocationOverlay;
import com.naver.maps.map.overlay.Overlay;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class NaverMap {
    public static final CameraPosition DEFAULT_CAMERA_POSITION = new CameraPosition(new LatLng(37.5666102, 126.9783881), 14);

    public interface OnMapClickListener {
        void onMapClick(PointF point, LatLng coord);
    }

    /** Overlays on the map, in the order they were put there. */
    public final List<Overlay> overlays = new ArrayList<>();
    public final Set<String> enabledLayerGroups = new HashSet<>();
    private final UiSettings uiSettings = new UiSettings();
    private final LocationOverlay locationOverlay = new LocationOverlay();
    private CameraPosition cameraPosition;
    private LocationSource locationSource;
    private LocationTrackingMode trackingMode = LocationTrackingMode.None;
    private OnMapClickListener mapClickListener;

    public NaverMap(NaverMapOptions options) {
        this.cameraPosition = options.camera;
        this.locationOverlay.setMap(this);
    }

    public UiSettings getUiSettings() {
        return this.uiSettings;
    }

    public LocationOverlay getLocationOverlay() {
        return this.locationOverlay;
    }

    public CameraPosition getCameraPosition() {
        return this.cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        LatLng target = update.bounds != null ? update.bounds.getCenter() : update.target;
        this.cameraPosition = new CameraPosition(target, this.cameraPosition.zoom, this.cameraPosition.tilt, this.cameraPosition.bearing);
    }

    public void setLocationSource(LocationSource source) {
        this.locationSource = source;
    }

    public LocationSource getLocationSource() {
        return this.locationSource;
    }

    public void setLocationTrackingMode(LocationTrackingMode mode) {
        this.trackingMode = mode;
    }

    public LocationTrackingMode getLocationTrackingMode() {
        return this.trackingMode;
    }

    public void setLayerGroupEnabled(String group, boolean enabled) {
        if (enabled) {
            this.enabledLayerGroups.add(group);
        } else {
            this.enabledLayerGroups.remove(group);
        }
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        this.mapClickListener = listener;
    }

    /** A tap on the map where no overlay is. */
    public void performClick(LatLng coord) {
        if (this.mapClickListener != null) {
            this.mapClickListener.onMapClick(new PointF(), coord);
        }
    }

    /** Overlays of a type now on the map. */
    public <T extends Overlay> List<T> overlaysOf(Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Overlay overlay : this.overlays) {
            if (type.isInstance(overlay)) {
                found.add(type.cast(overlay));
            }
        }
        return found;
    }
}
