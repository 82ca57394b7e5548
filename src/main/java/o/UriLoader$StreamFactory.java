package o;

/** Answers UnitModelLoader$Factory.isEnabled from a measurement flag built once, when the class loads. */
public final class UriLoader$StreamFactory implements UnitModelLoader$UnitFetcher {
    private static final ByteArrayAdapter<Boolean> enabled;

    static {
        enabled = new FlagBuilder(FlagUris.forPackage("com.google.android.gms.measurement")).createFlag("measurement.unit_fetcher.enabled", false);
    }

    @Override
    public final boolean isEnabled() {
        return enabled.get().booleanValue();
    }
}
