package o;

/**
 * Answers the FlagValues checks from measurement flags built once, when the class loads. No override
 * source is reachable from this app, so each check gives the flag's default.
 */
public final class DefaultFlagValues implements FlagValues {
    private static final ByteArrayAdapter<Boolean> primary;
    private static final ByteArrayAdapter<Boolean> secondary;
    private static final ByteArrayAdapter<Boolean> tertiary;

    static {
        FlagBuilder flagBuilder = new FlagBuilder(FlagUris.forPackage("com.google.android.gms.measurement"));
        primary = flagBuilder.createFlag("measurement.flag_values.primary", false);
        secondary = flagBuilder.createFlag("measurement.flag_values.secondary", false);
        tertiary = flagBuilder.createFlag("measurement.flag_values.tertiary", false);
    }

    @Override
    public final boolean isPrimary() {
        return primary.get().booleanValue();
    }

    @Override
    public final boolean isSecondary() {
        return secondary.get().booleanValue();
    }

    @Override
    public final boolean isTertiary() {
        return tertiary.get().booleanValue();
    }
}
