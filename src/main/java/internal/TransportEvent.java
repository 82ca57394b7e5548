package internal;

/** One event handed to a transport: its payload, and the event code it is logged under (may be null). */
public final class TransportEvent<T> {
    private final Integer code;
    private final T payload;

    public TransportEvent(Integer code, T payload) {
        this.code = code;
        this.payload = payload;
    }

    public static <T> TransportEvent<T> of(T payload) {
        return new TransportEvent<>(null, payload);
    }

    public Integer getCode() {
        return this.code;
    }

    public T getPayload() {
        return this.payload;
    }
}
