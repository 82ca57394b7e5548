package app;

/** Sub-message with no fields of its own in this app; only its default instance is read. */
public final class InnerMessage extends LiteMessage<InnerMessage, InnerMessage.Builder> {
    static final InnerMessage DEFAULT_INSTANCE = new InnerMessage();

    private InnerMessage() {
    }

    public static InnerMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg1, Object arg2) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 4:
                return new InnerMessage();
            case 5:
                return new Builder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static final class Builder extends LiteBuilder<InnerMessage, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
