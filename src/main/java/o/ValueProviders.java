package o;

/** Makers of ValueProvider. */
public final class ValueProviders {
    private ValueProviders() {
    }

    /** Always provides the given instance. */
    public static <T> ValueProvider<T> of(final T instance) {
        return () -> instance;
    }

    /** Asks the delegate once, on the first provide(), and keeps its answer. */
    public static <T> ValueProvider<T> wrap(final ValueProvider<T> delegate) {
        NullChecks.checkNotNull(delegate);
        return new ValueProvider<T>() {
            private volatile boolean initialized;
            private T value;

            @Override
            public T provide() {
                if (!initialized) {
                    synchronized (this) {
                        if (!initialized) {
                            value = delegate.provide();
                            initialized = true;
                        }
                    }
                }
                return value;
            }
        };
    }
}
