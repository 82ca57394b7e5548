/*
 * Reads a boolean flag, default true, registered under the measurement package namespace. It
 * exposes the flag as the FileLoader that DataUriFetcher wraps.
 */
package o;

public final class SamplingFlag implements FileLoader
{
    private static final ByteArrayAdapter<Boolean> flag;
    
    static {
        flag = new FlagBuilder(FlagUris.forPackage("com.google.android.gms.measurement")).createFlag("measurement.sampling.calculate_bundle_timestamp_before_sampling", true);
    }
    
    @Override
    public final boolean calculateBundleTimestampBeforeSampling() {
        return (boolean)SamplingFlag.flag.get();
    }
}
