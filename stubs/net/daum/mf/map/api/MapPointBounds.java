// Stand-in for the Daum map SDK's MapPointBounds: the box around some points.
package net.daum.mf.map.api;

public class MapPointBounds {
    public final MapPoint bottomLeft;
    public final MapPoint topRight;

    public MapPointBounds(MapPoint[] points) {
        double south = 90, north = -90, west = 180, east = -180;
        for (MapPoint p : points) {
            MapPoint.GeoCoordinate c = p.getMapPointGeoCoord();
            south = Math.min(south, c.latitude);
            north = Math.max(north, c.latitude);
            west = Math.min(west, c.longitude);
            east = Math.max(east, c.longitude);
        }
        this.bottomLeft = MapPoint.mapPointWithGeoCoord(south, west);
        this.topRight = MapPoint.mapPointWithGeoCoord(north, east);
    }

    public MapPoint getCenter() {
        return MapPoint.mapPointWithGeoCoord(
                (bottomLeft.getMapPointGeoCoord().latitude + topRight.getMapPointGeoCoord().latitude) / 2,
                (bottomLeft.getMapPointGeoCoord().longitude + topRight.getMapPointGeoCoord().longitude) / 2);
    }
}
