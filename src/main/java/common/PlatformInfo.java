package common;

/** Tells whether the code runs on Android, and at which API level. */
public final class PlatformInfo {
    private PlatformInfo() {
    }

    public static boolean isAndroid() {
        return "The Android Project".equals(System.getProperty("java.vendor"));
    }

    public static int apiLevel() {
        return android.os.Build.VERSION.SDK_INT;
    }
}
