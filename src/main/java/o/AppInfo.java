package o;

/** Facts about this device that requests carry; androidID is the device's Settings.Secure.ANDROID_ID, filled at start. */
public final class AppInfo {
    public static final AppInfo instance = new AppInfo();

    public String androidID;

    private AppInfo() {
    }
}
