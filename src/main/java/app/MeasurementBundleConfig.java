/*
 * Defines two long flags under the measurement package's flag URIs. The bundles-per-iteration
 * limit is read only from the flag without the id prefix.
 */
package app;

import o.ByteArrayAdapter;
import o.FlagFactory;
import o.FlagUris;

public final class MeasurementBundleConfig implements UriLoader {
    private static final ByteArrayAdapter<Long> ID_MAX_BUNDLES;
    private static final ByteArrayAdapter<Long> MAX_BUNDLES;

    static {
        FlagFactory flags = new FlagFactory(FlagUris.forPackage("com.google.android.gms.measurement"));
        ID_MAX_BUNDLES = flags.defineLong("measurement.id.max_bundles_per_iteration", 0L);
        MAX_BUNDLES = flags.defineLong("measurement.max_bundles_per_iteration", 2L);
    }

    @Override
    public final long getMaxBundlesPerIteration() {
        // The flag is read on each call, and 2 is the default given where it is defined.
        return MAX_BUNDLES.get().longValue();
    }
}
