package o;

/**
 * Static facade over one shared instance, whose delegate is wrapped by ValueProviders.wrap.
 */
public final class BaseGlideUrlLoader implements ValueProvider {
    private static BaseGlideUrlLoader instance = new BaseGlideUrlLoader();

    private final ValueProvider<UriLoader$LocalUriFetcherFactory> delegate;

    /**
     * Each static getter calls provide separately, so two getters read through two separate provide
     * calls.
     */
    public static boolean getFlag() {
        return ((UriLoader$LocalUriFetcherFactory) instance.provide()).getFlag();
    }

    public static double getDoubleValue() {
        return ((UriLoader$LocalUriFetcherFactory) instance.provide()).getDoubleValue();
    }

    public static long getFirstLong() {
        return ((UriLoader$LocalUriFetcherFactory) instance.provide()).getFirstLong();
    }

    public static long getSecondLong() {
        return ((UriLoader$LocalUriFetcherFactory) instance.provide()).getSecondLong();
    }

    public static String getStringValue() {
        return ((UriLoader$LocalUriFetcherFactory) instance.provide()).getStringValue();
    }

    private BaseGlideUrlLoader(ValueProvider<UriLoader$LocalUriFetcherFactory> delegateParam) {
        delegate = ValueProviders.wrap(delegateParam);
    }

    public BaseGlideUrlLoader() {
        this(ValueProviders.of(new HttpGlideUrlLoader()));
    }

    @Override
    public final Object provide() {
        return delegate.provide();
    }
}
