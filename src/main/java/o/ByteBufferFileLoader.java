package o;

/** Anchors the android-id flag type. */
public final class ByteBufferFileLoader {
    private ByteBufferFileLoader() {
    }

    /** Android-id flag: whether the delete feature is on. */
    public interface ByteBufferFetcher {
        boolean isDeleteFeatureEnabled();
    }
}
