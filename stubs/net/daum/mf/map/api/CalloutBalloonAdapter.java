// Stand-in for the Daum map SDK's CalloutBalloonAdapter: the views of a marker's balloon.
package net.daum.mf.map.api;

import android.view.View;

public interface CalloutBalloonAdapter {
    View getCalloutBalloon(MapPOIItem item);

    View getPressedCalloutBalloon(MapPOIItem item);
}
