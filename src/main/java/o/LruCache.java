package o;

/** Wall clock of the phone-verification cache. */
public final class LruCache {
    private static final LruCache INSTANCE = new LruCache();

    private LruCache() {
    }

    public static LruCache _access$500_2() {
        return INSTANCE;
    }

    /** Current time in milliseconds. */
    public final long _access$400() {
        return System.currentTimeMillis();
    }
}
