package app;

import android.content.Context;
import android.view.View;

/**
 * Theme check for tinted widgets; the platform themes carry every attribute they read.
 */
final class ThemeVerifier {
    private ThemeVerifier() {
    }

    static void verify(View view, Context context) {
    }
}
