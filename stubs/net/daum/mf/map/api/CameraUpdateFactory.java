// Stand-in for the Daum map SDK's CameraUpdateFactory.
package net.daum.mf.map.api;

public class CameraUpdateFactory {
    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(position, null, 0);
    }

    public static CameraUpdate newMapPointBounds(MapPointBounds bounds, int padding) {
        return new CameraUpdate(null, bounds, padding);
    }
}
