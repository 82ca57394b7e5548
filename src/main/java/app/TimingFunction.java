package app;

/** Sub-message with no fields of its own in this app; only its default instance is read. */
public final class TimingFunction extends ProtoMessage<TimingFunction, TimingFunction.Builder> {
    static final TimingFunction DEFAULT_INSTANCE = new TimingFunction();

    private TimingFunction() {
    }

    public static TimingFunction getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg1, Object arg2) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new TimingFunction();
            case 5:
                return new Builder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static final class Builder extends common.LiteMessageBuilder<TimingFunction, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    static {
        ProtoMessage.registerDefaultInstance(TimingFunction.class, DEFAULT_INSTANCE);
    }
}
