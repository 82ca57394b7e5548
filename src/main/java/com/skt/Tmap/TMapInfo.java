/*
 * Pairs a map point with an integer level; by default the point is (0, 0) and the level 0.
 */
package com.skt.Tmap;

public class TMapInfo {
    public int level = 0;
    public TMapPoint point = null;

    public TMapInfo() {
        this.point = new TMapPoint(0.0d, 0.0d);
        this.level = 0;
    }

    public TMapInfo(TMapPoint tMapPoint, int level) {
        this.point = tMapPoint;
        this.level = level;
    }

}
