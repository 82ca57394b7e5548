/*
 * Returns scroll factors, hover slop and the menu-shortcut setting from ViewConfiguration. It
 * calls the platform methods where the SDK level has them and otherwise derives a fallback. On SDK
 * 25 the class load looks up a declared getScaledScrollFactor method by reflection. The
 * scroll-factor fallback invokes that method if found, before resorting to the theme's
 * listPreferredItemHeight.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class ViewConfigurationCompat {
    private static Method scaledScrollFactorMethod;

    static {
        // Only SDK 25 does the lookup; any failure leaves the method null, which makes the
        // fallback skip reflection.
        if (Build.VERSION.SDK_INT == 25) {
            try {
                scaledScrollFactorMethod = ViewConfiguration.class.getDeclaredMethod("getScaledScrollFactor", new Class[0]);
            } catch (Exception unused) {
            }
        }
    }

    public static float getHorizontalScrollFactor(ViewConfiguration viewConfiguration, Context context) {
        if (Build.VERSION.SDK_INT >= 26) {
            return viewConfiguration.getScaledHorizontalScrollFactor();
        }
        // Below SDK 26, the horizontal and vertical factors share one fallback value.
        return getScrollFactorFallback(viewConfiguration, context);
    }

    public static float getVerticalScrollFactor(ViewConfiguration viewConfiguration, Context context) {
        if (Build.VERSION.SDK_INT >= 26) {
            return viewConfiguration.getScaledVerticalScrollFactor();
        }
        return getScrollFactorFallback(viewConfiguration, context);
    }

    private static float getScrollFactorFallback(ViewConfiguration viewConfiguration, Context context) {
        Method method;
        if (Build.VERSION.SDK_INT >= 25 && (method = scaledScrollFactorMethod) != null) {
            try {
                // The reflective call's Integer result becomes a float. Any exception, including a
                // failed cast, falls through to the theme lookup.
                return (float) ((Integer) method.invoke(viewConfiguration, new Object[0])).intValue();
            } catch (Exception unused) {
            }
        }
        TypedValue typedValue = new TypedValue();
        // Resolves the attribute with reference resolution on and converts the dimension to pixels
        // using the current display metrics; 0 is returned if the theme lacks the attribute.
        if (context.getTheme().resolveAttribute(android.R.attr.listPreferredItemHeight, typedValue, true)) {
            return typedValue.getDimension(context.getResources().getDisplayMetrics());
        }
        return 0.0f;
    }

    public static int getHoverSlop(ViewConfiguration viewConfiguration) {
        if (Build.VERSION.SDK_INT >= 28) {
            return viewConfiguration.getScaledHoverSlop();
        }
        // Half the touch slop, using integer division: a touch slop of 15 gives a hover slop of 7.
        return viewConfiguration.getScaledTouchSlop() / 2;
    }

    public static boolean shouldShowMenuShortcuts(ViewConfiguration viewConfiguration, Context context) {
        if (Build.VERSION.SDK_INT >= 28) {
            return viewConfiguration.shouldShowMenuShortcutsWhenKeyboardPresent();
        }
        Resources resources = context.getResources();
        // Looks up the platform's bool resource by name. An id of 0 means no such resource exists,
        // which counts as false.
        int identifier = resources.getIdentifier("config_showMenuShortcutsWhenKeyboardPresent", "bool", "android");
        if (identifier == 0 || !resources.getBoolean(identifier)) {
            return false;
        }
        return true;
    }
}
