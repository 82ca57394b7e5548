package o;

/** Sampling flag: whether a bundle's timestamp is taken before sampling. */
public interface FileLoader {
    boolean calculateBundleTimestampBeforeSampling();
}
