package app;

/** Sub-message with no fields of its own in this app; only its default instance is read. */
public final class OptionsMessage extends LiteMessage<OptionsMessage, OptionsMessage.Builder> {
    static final OptionsMessage DEFAULT_INSTANCE = new OptionsMessage();

    private OptionsMessage() {
    }

    public static OptionsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg1, Object arg2) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 4:
                return new OptionsMessage();
            case 5:
                return new Builder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static final class Builder extends LiteBuilder<OptionsMessage, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
