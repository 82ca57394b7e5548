// Stand-in for the Daum map SDK's MapPoint: a point given in degrees.
package net.daum.mf.map.api;

public class MapPoint {
    public static class GeoCoordinate {
        public final double latitude;
        public final double longitude;

        public GeoCoordinate(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    private final GeoCoordinate coord;

    private MapPoint(double latitude, double longitude) {
        this.coord = new GeoCoordinate(latitude, longitude);
    }

    public static MapPoint mapPointWithGeoCoord(double latitude, double longitude) {
        return new MapPoint(latitude, longitude);
    }

    public GeoCoordinate getMapPointGeoCoord() {
        return this.coord;
    }
}
