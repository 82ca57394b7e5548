package app;

import android.os.Build;

/**
 * Platform version checks.
 */
public final class PlatformCheck {
    private PlatformCheck() {
    }

    /** True from API 15 on, where TransactionTooLargeException is reported by the platform. */
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= 15;
    }
}
