package app;

/** Sub-message with no fields of its own in this app; only its default instance is read. */
public final class AlphaValue extends ProtoMessage<AlphaValue, AlphaValue.Builder> {
    static final AlphaValue DEFAULT_INSTANCE = new AlphaValue();

    private AlphaValue() {
    }

    public static AlphaValue getDefaultInstance() {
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
                return new AlphaValue();
            case 5:
                return new Builder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static final class Builder extends common.LiteMessageBuilder<AlphaValue, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    static {
        ProtoMessage.registerDefaultInstance(AlphaValue.class, DEFAULT_INSTANCE);
    }
}
