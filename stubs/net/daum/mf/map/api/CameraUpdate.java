// Stand-in for the Daum map SDK's CameraUpdate: a position, or bounds to fit with padding.
package net.daum.mf.map.api;

public class CameraUpdate {
    public final CameraPosition position;
    public final MapPointBounds bounds;
    public final int padding;

    CameraUpdate(CameraPosition position, MapPointBounds bounds, int padding) {
        this.position = position;
        this.bounds = bounds;
        this.padding = padding;
    }
}
