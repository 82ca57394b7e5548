// Stand-in for the Daum map SDK's MapView: a plain view that keeps markers, lines, camera and the balloon shown.
package net.daum.mf.map.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    public enum CurrentLocationTrackingMode {
        TrackingModeOff,
        TrackingModeOnWithoutHeading,
        TrackingModeOnWithHeading,
        TrackingModeOnWithoutHeadingWithoutMapMoving,
        TrackingModeOnWithHeadingWithoutMapMoving
    }

    public interface CurrentLocationEventListener {
        void onCurrentLocationUpdate(MapView view, MapPoint point, float accuracy);

        void onCurrentLocationDeviceHeadingUpdate(MapView view, float heading);

        void onCurrentLocationUpdateFailed(MapView view);

        void onCurrentLocationUpdateCancelled(MapView view);
    }

    private final List<MapPOIItem> poiItems = new ArrayList<>();
    private final List<MapPolyline> polylines = new ArrayList<>();
    private CalloutBalloonAdapter balloonAdapter;
    private CurrentLocationEventListener locationListener;
    private CurrentLocationTrackingMode trackingMode = CurrentLocationTrackingMode.TrackingModeOff;
    private boolean showCurrentLocationMarker;
    private int trackingImageResourceId;
    private MapPoint center = MapPoint.mapPointWithGeoCoord(0, 0);
    private int zoomLevel = 2;
    private MapPOIItem selected;
    private View balloon;

    public MapView(Context context) {
        super(context);
    }

    public void addPOIItem(MapPOIItem item) {
        this.poiItems.add(item);
    }

    public MapPOIItem[] getPOIItems() {
        return this.poiItems.toArray(new MapPOIItem[0]);
    }

    public void removePOIItem(MapPOIItem item) {
        this.poiItems.remove(item);
        if (this.selected == item) {
            this.selected = null;
            this.balloon = null;
        }
    }

    public void removeAllPOIItems() {
        this.poiItems.clear();
        this.selected = null;
        this.balloon = null;
    }

    public void addPolyline(MapPolyline polyline) {
        this.polylines.add(polyline);
    }

    public void removePolyline(MapPolyline polyline) {
        this.polylines.remove(polyline);
    }

    public void removeAllPolylines() {
        this.polylines.clear();
    }

    public MapPolyline[] getPolylines() {
        return this.polylines.toArray(new MapPolyline[0]);
    }

    /** Shows the item's balloon from the adapter (or hides it) and remembers the selection. */
    public void selectPOIItem(MapPOIItem item, boolean animated) {
        this.selected = item;
        this.balloon = this.balloonAdapter != null && item != null ? this.balloonAdapter.getCalloutBalloon(item) : null;
    }

    public MapPOIItem getSelectedPOIItem() {
        return this.selected;
    }

    public View getShownBalloon() {
        return this.balloon;
    }

    public void setCalloutBalloonAdapter(CalloutBalloonAdapter adapter) {
        this.balloonAdapter = adapter;
    }

    public void setCurrentLocationEventListener(CurrentLocationEventListener listener) {
        this.locationListener = listener;
    }

    /** Hands a position fix to the listener, as the SDK does while tracking. */
    public void deliverLocation(double latitude, double longitude) {
        if (this.locationListener != null && this.trackingMode != CurrentLocationTrackingMode.TrackingModeOff) {
            this.locationListener.onCurrentLocationUpdate(this, MapPoint.mapPointWithGeoCoord(latitude, longitude), 10.0f);
        }
    }

    public void setCurrentLocationTrackingMode(CurrentLocationTrackingMode mode) {
        this.trackingMode = mode;
    }

    public CurrentLocationTrackingMode getCurrentLocationTrackingMode() {
        return this.trackingMode;
    }

    public void setShowCurrentLocationMarker(boolean show) {
        this.showCurrentLocationMarker = show;
    }

    public void setCustomCurrentLocationMarkerTrackingImage(int resourceId, MapPOIItem.ImageOffset offset) {
        this.trackingImageResourceId = resourceId;
    }

    public void moveCamera(CameraUpdate update) {
        if (update.bounds != null) {
            this.center = update.bounds.getCenter();
        } else if (update.position != null) {
            this.center = update.position.target;
            this.zoomLevel = Math.round(update.position.zoomLevel);
        }
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void setMapCenterPoint(MapPoint point, boolean animated) {
        this.center = point;
    }

    public MapPoint getMapCenterPoint() {
        return this.center;
    }

    public void setZoomLevel(int level, boolean animated) {
        this.zoomLevel = level;
    }

    public int getZoomLevel() {
        return this.zoomLevel;
    }

    public void zoomIn(boolean animated) {
        this.zoomLevel = Math.max(-2, this.zoomLevel - 1);
    }

    public void zoomOut(boolean animated) {
        this.zoomLevel = Math.min(14, this.zoomLevel + 1);
    }
}
