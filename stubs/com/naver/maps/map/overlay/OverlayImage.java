// Stand-in for the Naver map SDK's OverlayImage: the resource or bitmap of an icon.
package com.naver.maps.map.overlay;

import android.graphics.Bitmap;

public final class OverlayImage {
    public final int resourceId;
    public final Bitmap bitmap;

    private OverlayImage(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }

    public static OverlayImage fromResource(int resourceId) {
        return new OverlayImage(resourceId, null);
    }

    public static OverlayImage fromBitmap(Bitmap bitmap) {
        return new OverlayImage(0, bitmap);
    }
}
