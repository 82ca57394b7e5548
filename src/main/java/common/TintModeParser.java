package common;

import android.graphics.PorterDuff;

/** The PorterDuff mode of a tintMode attribute value. */
public final class TintModeParser {
    private TintModeParser() {
    }

    /** Values as android:tintMode writes them (3 src_over, 5 src_in, 9 src_atop, 14 multiply, 15 screen, 16 add); others give the fallback. */
    public static PorterDuff.Mode parse(int value, PorterDuff.Mode fallback) {
        switch (value) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return fallback;
        }
    }
}
