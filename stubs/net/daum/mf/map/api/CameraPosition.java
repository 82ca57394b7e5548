// Stand-in for the Daum map SDK's CameraPosition: a centre and a zoom level.
package net.daum.mf.map.api;

public class CameraPosition {
    public final MapPoint target;
    public final float zoomLevel;

    public CameraPosition(MapPoint target, float zoomLevel) {
        this.target = target;
        this.zoomLevel = zoomLevel;
    }
}
