package app;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Loads drawables by resource id; 0 means no drawable.
 */
final class DrawableLoader {
    private DrawableLoader() {
    }

    static Drawable getDrawable(Context context, int resId) {
        return resId != 0 ? context.getDrawable(resId) : null;
    }
}
