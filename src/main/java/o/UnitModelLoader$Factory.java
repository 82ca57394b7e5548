/*
 * Supplies a UnitModelLoader$UnitFetcher through a ValueProvider and exposes a static isEnabled
 * that reads it from one shared instance created when the class loads.
 */
package o;

public final class UnitModelLoader$Factory implements ValueProvider {
    private static UnitModelLoader$Factory instance = new UnitModelLoader$Factory();
    private final ValueProvider<UnitModelLoader$UnitFetcher> adapter;

    public static boolean isEnabled() {
        // Each call asks the shared instance's provider for a fetcher and returns that fetcher's
        // answer.
        return ((UnitModelLoader$UnitFetcher) instance.provide()).isEnabled();
    }

    private UnitModelLoader$Factory(ValueProvider<UnitModelLoader$UnitFetcher> getsizesforadapter) {
        this.adapter = ValueProviders.wrap(getsizesforadapter);
    }

    public UnitModelLoader$Factory() {
        // The public constructor fixes the fetcher source to a UriLoader$StreamFactory.
        this(ValueProviders.of(new UriLoader$StreamFactory()));
    }

    @Override
    public final Object provide() {
        return (UnitModelLoader$UnitFetcher) this.adapter.provide();
    }
}
