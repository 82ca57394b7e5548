/*
 * Builds one shared provider in the static block, wrapping a DataDecoder. The static isEnabled
 * reads the delete-feature flag through that instance, so every caller sees the same flag.
 */
package o;

public final class DataUrlLoader$StreamFactory implements ValueProvider
{
    private static DataUrlLoader$StreamFactory instance;
    private final ValueProvider<ByteBufferFileLoader.ByteBufferFetcher> delegate;
    
    static {
        DataUrlLoader$StreamFactory.instance = new DataUrlLoader$StreamFactory();
    }
    
    private DataUrlLoader$StreamFactory(final ValueProvider<ByteBufferFileLoader.ByteBufferFetcher> valueProvider) {
        // Keeps the wrapped provider; provide() forwards each call to it unchanged.
        this.delegate = ValueProviders.wrap(valueProvider);
    }
    
    public DataUrlLoader$StreamFactory() {
        this(ValueProviders.of(new DataUrlLoader$DataDecoder()));
    }
    
    public static boolean isEnabled() {
        // The cast relies on the delegate yielding a DataDecoder, which the public constructor
        // supplies.
        return (boolean)((ByteBufferFileLoader.ByteBufferFetcher)DataUrlLoader$StreamFactory.instance.provide()).isDeleteFeatureEnabled();
    }
    
    @Override
    public final Object provide() {
        return this.delegate.provide();
    }
}
