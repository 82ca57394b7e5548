// Stand-in for the Daum map SDK's MapPOIItem: a marker with its name, point and image.
package net.daum.mf.map.api;

public class MapPOIItem {
    public enum MarkerType { BluePin, RedPin, YellowPin, CustomImage }

    public static class ImageOffset {
        public final int offsetX;
        public final int offsetY;

        public ImageOffset(int offsetX, int offsetY) {
            this.offsetX = offsetX;
            this.offsetY = offsetY;
        }
    }

    private String itemName;
    private MapPoint mapPoint;
    private MarkerType markerType = MarkerType.BluePin;
    private int customImageResourceId;
    private boolean customImageAutoscale = true;
    private float anchorX = 0.5f;
    private float anchorY = 1.0f;
    private int tag;

    public void setItemName(String name) {
        this.itemName = name;
    }

    public String getItemName() {
        return this.itemName;
    }

    public void setMapPoint(MapPoint point) {
        this.mapPoint = point;
    }

    public MapPoint getMapPoint() {
        return this.mapPoint;
    }

    public void setMarkerType(MarkerType type) {
        this.markerType = type;
    }

    public MarkerType getMarkerType() {
        return this.markerType;
    }

    public void setCustomImageResourceId(int id) {
        this.customImageResourceId = id;
    }

    public int getCustomImageResourceId() {
        return this.customImageResourceId;
    }

    public void setCustomImageAutoscale(boolean autoscale) {
        this.customImageAutoscale = autoscale;
    }

    public void setCustomImageAnchor(float x, float y) {
        this.anchorX = x;
        this.anchorY = y;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public int getTag() {
        return this.tag;
    }
}
