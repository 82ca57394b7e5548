package o;

public final class UnitModelLoader$Factory implements getSizesForAdapter {
    /**
     * The shared instance wraps a fixed UriLoader$StreamFactory.
     */
    private static UnitModelLoader$Factory instance = new UnitModelLoader$Factory();
    private final getSizesForAdapter<UnitModelLoader$UnitFetcher> adapter;

    public static boolean isEnabled() {
        // Every caller goes through the shared instance and casts its result to
        // UnitModelLoader$UnitFetcher.
        return ((UnitModelLoader$UnitFetcher) instance.get()).isEnabled();
    }

    private UnitModelLoader$Factory(getSizesForAdapter<UnitModelLoader$UnitFetcher> getsizesforadapter) {
        this.adapter = mayFillRequest.memoize(getsizesforadapter);
    }

    public UnitModelLoader$Factory() {
        this(mayFillRequest.ofInstance(new UriLoader$StreamFactory()));
    }

    @Override
    public final Object get() {
        return (UnitModelLoader$UnitFetcher) this.adapter.get();
    }
}
