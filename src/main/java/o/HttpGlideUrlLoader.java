package o;

/**
 * Answers the UriLoader$LocalUriFetcherFactory values from measurement flags built once, when the
 * class loads; each value is read again on every call.
 */
public final class HttpGlideUrlLoader implements UriLoader$LocalUriFetcherFactory {
    private static final ByteArrayAdapter<Boolean> flag;
    private static final ByteArrayAdapter<Double> doubleValue;
    private static final ByteArrayAdapter<Long> firstLong;
    private static final ByteArrayAdapter<Long> secondLong;
    private static final ByteArrayAdapter<String> stringValue;

    static {
        FlagBuilder flagBuilder = new FlagBuilder(FlagUris.forPackage("com.google.android.gms.measurement"));
        flag = flagBuilder.createFlag("measurement.uri_loader.flag", false);
        doubleValue = flagBuilder.createFlag("measurement.uri_loader.double_value", 0.0d);
        firstLong = flagBuilder.createFlag("measurement.uri_loader.first_long", 0L);
        secondLong = flagBuilder.createFlag("measurement.uri_loader.second_long", 0L);
        stringValue = flagBuilder.createFlag("measurement.uri_loader.string_value", "");
    }

    @Override
    public final boolean getFlag() {
        return flag.get().booleanValue();
    }

    @Override
    public final double getDoubleValue() {
        return doubleValue.get().doubleValue();
    }

    @Override
    public final long getFirstLong() {
        return firstLong.get().longValue();
    }

    @Override
    public final long getSecondLong() {
        return secondLong.get().longValue();
    }

    @Override
    public final String getStringValue() {
        return stringValue.get();
    }
}
