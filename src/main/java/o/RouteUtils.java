package o;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Helpers of the run lists and route panels: coordinates and numbers from record fields, the
 * alert (see CommonUtils), whether a navigation app is installed, and the end of a pending offer.
 */
public class RouteUtils extends CommonUtils {
    protected RouteUtils() {
    }

    /** The int value of a record field, 0 when it is none. */
    public static int parseInt(String value) {
        return NumberParser.parseInt(value);
    }

    /** A coordinate field in 1/360000 of a degree, 0 when it is none. */
    public static int parseCoordinate(String value) {
        return NumberParser.parseInt(value);
    }

    public static int toInt(String value) {
        return NumberParser.parseInt(value);
    }

    public static void showNotice(Context context, String title, String message) {
        showAlert(context, title, message);
    }

    public static void showNotification(Context context, String title, String message) {
        showAlert(context, title, message);
    }

    static boolean isInstalled(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isKakaoMapInstalled(Context context) {
        return MapAppChecker.isKakaoMapInstalled(context);
    }

    public static boolean isMapInstalled(Context context) {
        return isKakaoMapInstalled(context);
    }

    public static boolean isNaverMapInstalled(Context context) {
        return isInstalled(context, "com.nhn.android.nmap");
    }

    public static boolean isTmapInstalled(Context context) {
        return isInstalled(context, "com.skt.tmap.ku") || isInstalled(context, "com.skt.skaf.l001mtm091");
    }

    /** The offer on screen was answered: the route is no longer flagged as waiting. */
    public static void clearState() {
        ActiveActivityHolder.routeTagged = false;
    }

    public static void clearRoutes() {
        clearState();
    }

    public static void resetState() {
        clearState();
    }
}
