package o;

import android.content.Context;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

/** Warns when a widget's theme lacks the style attribute the widget is styled with. */
public final class ThemeChecker {
    private ThemeChecker() {
    }

    public static void checkTheme(View view, Context context) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(R.attr.seekBarStyle, value, true)) {
            Log.e("ThemeChecker", "View " + view.getClass().getName() + " is used with a theme that has no seekBarStyle; the platform style applies.");
        }
    }
}
