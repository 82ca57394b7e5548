package o;

import android.content.Context;

/** Whether the map services can be used: 0 (success), the map of the screens being built in. */
public final class PlayServicesChecker {
    private PlayServicesChecker() {
    }

    public static int isGooglePlayServicesAvailable(Context context) {
        return 0;
    }
}
