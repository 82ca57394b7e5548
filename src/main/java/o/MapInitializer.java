package o;

import android.content.Context;

/** Prepares the Google map before a screen shows it; the map view here needs nothing loaded, so it reports success (0). */
public final class MapInitializer {
    private MapInitializer() {
    }

    public static int initialize(Context context) {
        return 0;
    }
}
