package app;

import android.location.Location;

/** Listener types the location registry keeps transports for. */
public final class Adapters {
    private Adapters() {}

    /** Receives single location changes. */
    public interface ActionBarAdapter {
        void onLocationChanged(Location location);
    }
}
