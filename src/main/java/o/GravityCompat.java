/*
 * Applies and resolves gravity through the platform Gravity class, using the
 * layout-direction-aware overloads on SDK 17 and above and the older direction-unaware forms below
 * it.
 */
package o;

import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;

public final class GravityCompat {
    public static void applyGravity(int i, int i2, int i3, Rect rect, Rect rect2, int i4) {
        if (Build.VERSION.SDK_INT >= 17) {
            Gravity.apply(i, i2, i3, rect, rect2, i4);
        } else {
            // Below SDK 17 the layout direction i4 is ignored.
            Gravity.apply(i, i2, i3, rect, rect2);
        }
    }

    public static int getAbsoluteGravity(int i, int i2) {
        if (Build.VERSION.SDK_INT >= 17) {
            return Gravity.getAbsoluteGravity(i, i2);
        }
        // Older platforms: drop the relative-direction flag
        return i & -8388609;
    }
}
