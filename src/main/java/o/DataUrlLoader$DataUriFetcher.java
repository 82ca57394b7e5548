/*
 * Builds one shared provider in the static block, wrapping a SamplingFlag. The static isEnabled
 * asks that instance for its loader and returns the sampling flag's value, so callers never
 * construct their own.
 */
package o;

public final class DataUrlLoader$DataUriFetcher implements ValueProvider
{
    private static DataUrlLoader$DataUriFetcher instance;
    private final ValueProvider<FileLoader> delegate;
    
    static {
        DataUrlLoader$DataUriFetcher.instance = new DataUrlLoader$DataUriFetcher();
    }
    
    private DataUrlLoader$DataUriFetcher(final ValueProvider<FileLoader> valueProvider) {
        // Stores the wrapped provider so that provide() hands every request straight to it.
        this.delegate = ValueProviders.wrap(valueProvider);
    }
    
    public DataUrlLoader$DataUriFetcher() {
        this(ValueProviders.of(new SamplingFlag()));
    }
    
    public static boolean isEnabled() {
        // Goes through the shared instance's delegate, so the result is whatever SamplingFlag
        // currently reads.
        return (boolean)((FileLoader)DataUrlLoader$DataUriFetcher.instance.provide()).calculateBundleTimestampBeforeSampling();
    }
    
    @Override
    public final Object provide() {
        return this.delegate.provide();
    }
}
