/*
 * Declares only a callback interface for delivering Location updates.
 */
package com.skt.Tmap;

import android.location.Location;

public class TMapGpsManager {

    public interface onLocationChangedCallback {
        public void onLocationChange(Location location);
    }
}
