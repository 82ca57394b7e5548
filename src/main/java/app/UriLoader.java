package app;

/** How many bundles one upload pass may send, as MeasurementBundleConfig reads it. */
public interface UriLoader {
    long getMaxBundlesPerIteration();
}
