package o;

/**
 * Static facade over one shared instance, whose delegate is wrapped by SupplierUtils.cache.
 */
public final class BaseGlideUrlLoader implements ValueSupplier {
    private static BaseGlideUrlLoader instance = new BaseGlideUrlLoader();

    private final ValueSupplier<UriLoader$LocalUriFetcherFactory> delegate;

    /**
     * Each static getter calls supply separately, so two getters read through two separate supply
     * calls.
     */
    public static boolean getFlag() {
        return ((UriLoader$LocalUriFetcherFactory) instance.supply()).getFlag();
    }

    public static double getDoubleValue() {
        return ((UriLoader$LocalUriFetcherFactory) instance.supply()).getDoubleValue();
    }

    public static long getFirstLong() {
        return ((UriLoader$LocalUriFetcherFactory) instance.supply()).getFirstLong();
    }

    public static long getSecondLong() {
        return ((UriLoader$LocalUriFetcherFactory) instance.supply()).getSecondLong();
    }

    public static String getStringValue() {
        return ((UriLoader$LocalUriFetcherFactory) instance.supply()).getStringValue();
    }

    private BaseGlideUrlLoader(ValueSupplier<UriLoader$LocalUriFetcherFactory> delegateParam) {
        delegate = SupplierUtils.cache(delegateParam);
    }

    public BaseGlideUrlLoader() {
        this(SupplierUtils.wrap(new HttpGlideUrlLoader()));
    }

    @Override
    public final Object supply() {
        return delegate.supply();
    }
}
