// Stand-in for the Daum map SDK's MapPolyline: points, colour and a tag.
package net.daum.mf.map.api;

import java.util.ArrayList;
import java.util.List;

public class MapPolyline {
    private final List<MapPoint> points = new ArrayList<>();
    private int lineColor = 0xFF000000;
    private int tag;

    public void addPoint(MapPoint point) {
        this.points.add(point);
    }

    public MapPoint[] getMapPoints() {
        return this.points.toArray(new MapPoint[0]);
    }

    public void setLineColor(int color) {
        this.lineColor = color;
    }

    public int getLineColor() {
        return this.lineColor;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public int getTag() {
        return this.tag;
    }
}
