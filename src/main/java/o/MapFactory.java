package o;

import android.graphics.Bitmap;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/** Builds marker icons and camera moves for the Google map. */
public final class MapFactory {
    private MapFactory() {
    }

    public static BitmapDescriptor iconFromResource(int resourceId) {
        return new BitmapDescriptor(resourceId, null);
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(0, bitmap);
    }

    /** Centres on the point and keeps the zoom. */
    public static MapTypes.CameraMove centerOn(LatLng point) {
        return new MapTypes.CameraMove(new CameraUpdate(point, Float.NaN, null));
    }

    public static MapTypes.CameraMove zoomTo(LatLng point, float zoom) {
        return new MapTypes.CameraMove(new CameraUpdate(point, zoom, null));
    }

    public static MapTypes.CameraMove fitBounds(LatLngBounds bounds) {
        return new MapTypes.CameraMove(new CameraUpdate(null, Float.NaN, bounds));
    }
}
