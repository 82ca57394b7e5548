package o;

public abstract class isRemoving {
    public abstract Integer getCode();

    public abstract long getEventMillis();

    public abstract isStateSaved getEncodedPayload();

    public abstract long getUptimeMillis();

    public abstract byte[] getPayload();

    public abstract String getTransportName();

    public abstract long getTimezoneOffset();

    public abstract static class Builder {
        public abstract Builder setEventMillis(long value);

        public abstract Builder setCode(Integer code);

        public abstract isRemoving build();

        public abstract Builder setEncodedPayload(isStateSaved payload);

        public abstract Builder setUptimeMillis(long value);

        public abstract Builder setTransportName(String transportName);

        public abstract Builder setTimezoneOffset(long value);

        public abstract Builder setPayload(byte[] payload);
    }
}
