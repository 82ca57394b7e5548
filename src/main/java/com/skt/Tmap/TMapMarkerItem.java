/*
 * Holds a marker's icons, caption, bounds, name and id as package-visible fields; type starts at
 * 2.
 */
package com.skt.Tmap;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class TMapMarkerItem {
    Rect calloutBounds = null;
    Bitmap calloutIcon = null;
    String caption = "";
    Rect iconBounds = null;
    Bitmap icon = null;
    Bitmap selectedIcon = null;
    Rect selectedBounds = null;
    String name = "";
    String id = "";
    int type = 2;
}
