/*
 * Reads a boolean flag registered under the measurement package's flag namespace and exposes it
 * through the fetcher interface that StreamFactory's provider wraps.
 */
package o;

public final class DataUrlLoader$DataDecoder implements ByteBufferFileLoader.ByteBufferFetcher
{
    private static final ByteArrayAdapter<Boolean> androidIdDeleteFeature;
    private static final ByteArrayAdapter<Boolean> androidIdLogEnabled;
    
    static {
        final FlagBuilder flagBuilder = new FlagBuilder(FlagUris.forPackage("com.google.android.gms.measurement"));
        androidIdDeleteFeature = flagBuilder.createFlag("measurement.androidId.delete_feature", true);
        androidIdLogEnabled = flagBuilder.createFlag("measurement.log_androidId_enabled", false);
    }
    
    @Override
    public final boolean isDeleteFeatureEnabled() {
        // Casts the flag's current value to boolean; the flag was created with a default of true.
        return (boolean)DataUrlLoader$DataDecoder.androidIdDeleteFeature.get();
    }
}
