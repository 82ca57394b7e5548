/*
 * Reports two measurement screen settings read from boolean flags and states that the feature is
 * supported. Both flags are created once, in the static initializer, from a FlagBuilder for the
 * "com.google.android.gms.measurement" package, and are shared by all instances.
 */
package o;

public final class UnitModelLoader implements StringLoader.StreamFactory {
    private static final ByteArrayAdapter<Boolean> manualScreenViewLogging;
    private static final ByteArrayAdapter<Boolean> disablingAutomaticReporting;

    static {
        FlagBuilder evicttosize = new FlagBuilder(FlagUris.forPackage("com.google.android.gms.measurement"));
        // Each flag is registered under its full key name with true as the second argument.
        manualScreenViewLogging = evicttosize.createFlag("measurement.sdk.screen.manual_screen_view_logging", true);
        disablingAutomaticReporting = evicttosize.createFlag("measurement.sdk.screen.disabling_automatic_reporting", true);
    }

    @Override
    public final boolean isManualScreenViewLoggingEnabled() {
        // Each call reads the flag again rather than caching it, and unboxes the Boolean.
        return ((Boolean) manualScreenViewLogging.get()).booleanValue();
    }

    @Override
    public final boolean isAutomaticReportingDisabled() {
        return ((Boolean) disablingAutomaticReporting.get()).booleanValue();
    }

    @Override
    public final boolean isSupported() {
        // Returns true in every case, with no flag behind it.
        return true;
    }
}
