package app;

import android.content.Context;

/**
 * Gives views the context they are themed with; the platform themes need no extra wrapping.
 */
final class ThemeContextWrapper {
    private ThemeContextWrapper() {
    }

    static Context wrap(Context context) {
        return context;
    }
}
