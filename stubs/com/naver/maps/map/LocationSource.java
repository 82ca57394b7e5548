// Stand-in for the Naver map SDK's LocationSource: what feeds the map its position.
package com.naver.maps.map;

import android.location.Location;

public interface LocationSource {
    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }

    void activate(OnLocationChangedListener listener);

    void deactivate();
}
