package o;

import android.os.IInterface;

/**
 * IOnMapReadyCallback: told the map delegate once the map is ready.
 */
public interface MapReadyCallbackInterface extends IInterface {
    void onMapReady(GoogleMapDelegate map);
}
