package o;

/** Builder of DiskCacheSettings. */
public final class initializeGlide extends getVerifier<DiskCacheSettings, initializeGlide> {
    initializeGlide(Object marker) {
        super(DiskCacheSettings.DEFAULT);
    }
}
