package app;

import internal.TransportEvent;

/** An event with the context, transport name, transformer and encoding it is to be sent with. */
public final class SendRequest {
    private final TransportContext transportContext;
    private final String transportName;
    private final TransportEvent<?> event;
    private final PayloadTransformer<?, byte[]> transformer;
    private final EventEncoding encoding;

    private SendRequest(TransportContext transportContext, String transportName, TransportEvent<?> event,
            PayloadTransformer<?, byte[]> transformer, EventEncoding encoding) {
        this.transportContext = transportContext;
        this.transportName = transportName;
        this.event = event;
        this.transformer = transformer;
        this.encoding = encoding;
    }

    public TransportContext getTransportContext() {
        return this.transportContext;
    }

    public String getTransportName() {
        return this.transportName;
    }

    public TransportEvent<?> getEvent() {
        return this.event;
    }

    public PayloadTransformer<?, byte[]> getTransformer() {
        return this.transformer;
    }

    public EventEncoding getEncoding() {
        return this.encoding;
    }

    /** The event's payload as the transformer turns it into bytes. */
    @SuppressWarnings("unchecked")
    public byte[] getPayloadBytes() {
        return ((PayloadTransformer<Object, byte[]>) this.transformer).apply(this.event.getPayload());
    }

    public static final class Builder {
        private TransportContext transportContext;
        private String transportName;
        private TransportEvent<?> event;
        private PayloadTransformer<?, byte[]> transformer;
        private EventEncoding encoding;

        public Builder setTransportContext(TransportContext transportContext) {
            if (transportContext == null) {
                throw new NullPointerException("Null transportContext");
            }
            this.transportContext = transportContext;
            return this;
        }

        public Builder setTransportName(String transportName) {
            if (transportName == null) {
                throw new NullPointerException("Null transportName");
            }
            this.transportName = transportName;
            return this;
        }

        public Builder setEvent(TransportEvent<?> event) {
            if (event == null) {
                throw new NullPointerException("Null event");
            }
            this.event = event;
            return this;
        }

        public Builder setTransformer(PayloadTransformer<?, byte[]> transformer) {
            if (transformer == null) {
                throw new NullPointerException("Null transformer");
            }
            this.transformer = transformer;
            return this;
        }

        public Builder setEncoding(EventEncoding encoding) {
            if (encoding == null) {
                throw new NullPointerException("Null encoding");
            }
            this.encoding = encoding;
            return this;
        }

        public SendRequest build() {
            if (this.transportContext == null || this.transportName == null || this.event == null
                    || this.transformer == null || this.encoding == null) {
                throw new IllegalStateException("Missing required properties of SendRequest");
            }
            return new SendRequest(this.transportContext, this.transportName, this.event, this.transformer, this.encoding);
        }
    }
}
