package app;

import o.ByteArrayAdapter;
import o.FlagFactory;
import o.FlagUris;

/**
 * Answers the FlagSet checks from measurement flags built once, when the class loads. No override
 * source is reachable from this app, so each check gives the flag's default.
 */
public final class DefaultFlagSet implements FlagSet {
    private static final ByteArrayAdapter<Boolean> verified;
    private static final ByteArrayAdapter<Boolean> enabled;
    private static final ByteArrayAdapter<Boolean> active;
    private static final ByteArrayAdapter<Boolean> ready;
    private static final ByteArrayAdapter<Boolean> loaded;
    private static final ByteArrayAdapter<Boolean> debug;
    private static final ByteArrayAdapter<Boolean> open;

    static {
        FlagFactory flags = new FlagFactory(FlagUris.forPackage("com.google.android.gms.measurement"));
        verified = flags.defineBoolean("measurement.feature_flags.verified", false);
        enabled = flags.defineBoolean("measurement.feature_flags.enabled", false);
        active = flags.defineBoolean("measurement.feature_flags.active", false);
        ready = flags.defineBoolean("measurement.feature_flags.ready", false);
        loaded = flags.defineBoolean("measurement.feature_flags.loaded", false);
        debug = flags.defineBoolean("measurement.feature_flags.debug", false);
        open = flags.defineBoolean("measurement.feature_flags.open", false);
    }

    @Override
    public final boolean isVerified() {
        return verified.get().booleanValue();
    }

    @Override
    public final boolean isEnabled() {
        return enabled.get().booleanValue();
    }

    @Override
    public final boolean isActive() {
        return active.get().booleanValue();
    }

    @Override
    public final boolean isReady() {
        return ready.get().booleanValue();
    }

    @Override
    public final boolean isLoaded() {
        return loaded.get().booleanValue();
    }

    @Override
    public final boolean isDebug() {
        return debug.get().booleanValue();
    }

    @Override
    public final boolean isOpen() {
        return open.get().booleanValue();
    }
}
