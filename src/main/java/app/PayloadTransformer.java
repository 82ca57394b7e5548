package app;

/** Turns an event payload into what the transport stores (bytes for the backend). */
public interface PayloadTransformer<T, U> {
    U apply(T payload);
}
