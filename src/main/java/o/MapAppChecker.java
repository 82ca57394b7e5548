package o;

import android.content.Context;
import android.content.pm.PackageManager;

/** Tells whether a map app the options screen offers is installed. */
public final class MapAppChecker {
    private MapAppChecker() {
    }

    /** Kakao Map is installed under the package name net.daum.android.map. */
    public static boolean isKakaoMapInstalled(Context context) {
        try {
            return context.getPackageManager().getPackageInfo("net.daum.android.map", 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
