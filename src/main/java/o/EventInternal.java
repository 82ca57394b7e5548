package o;

public abstract class EventInternal {
    public abstract Integer getCode();

    public abstract long getEventMillis();

    public abstract EncodedPayload getEncodedPayload();

    public abstract long getUptimeMillis();

    public abstract byte[] getPayload();

    public abstract String getTransportName();

    public abstract long getTimezoneOffset();

    public abstract static class Builder {
        public abstract Builder setEventMillis(long value);

        public abstract Builder setCode(Integer code);

        public abstract EventInternal build();

        public abstract Builder setEncodedPayload(EncodedPayload payload);

        public abstract Builder setUptimeMillis(long value);

        public abstract Builder setTransportName(String transportName);

        public abstract Builder setTimezoneOffset(long value);

        public abstract Builder setPayload(byte[] payload);
    }
}
