package o;

import android.content.Context;
import android.view.View;

/** Helpers of the location detail screen: numbers from the order's fields, navigation apps, messages. */
public class MapLauncher extends RouteUtils {
    protected MapLauncher() {
    }

    /** A coordinate field in 1/360000 of a degree, or fallback when it is no number. */
    public static int parseCoordinate(String value, int fallback) {
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return fallback;
        }
    }

    public static int parseCount(String value) {
        return NumberParser.parseInt(value);
    }

    public static boolean isNaverInstalled(Context context) {
        return isNaverMapInstalled(context);
    }

    public static boolean isDaumInstalled(Context context) {
        return isKakaoMapInstalled(context);
    }

    public static void showMessage(Context context, String title, String message) {
        showAlert(context, title, message);
    }

    /** A click listener whose clicks go to onDebouncedClick; the screen drops the quick repeats itself. */
    public abstract static class DebouncedClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            onDebouncedClick();
        }

        public abstract void onDebouncedClick();
    }
}
