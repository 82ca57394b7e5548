package app;

/** Format of a ChaCha20-Poly1305 key; it has no parameters. */
public final class ChaChaKeyFormatMessage extends ProtoMessage<ChaChaKeyFormatMessage, ChaChaKeyFormatMessage.ChaChaKeyFormatMessageBuilder> implements KeyMessage {
    static final ChaChaKeyFormatMessage DEFAULT_INSTANCE = new ChaChaKeyFormatMessage();

    private ChaChaKeyFormatMessage() {
    }

    public static ChaChaKeyFormatMessageBuilder newBuilder() {
        return (ChaChaKeyFormatMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ChaChaKeyFormatMessage parseFrom(ByteData data, ParseRegistry registry) {
        return ProtoMessage.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg1, Object arg2) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new ChaChaKeyFormatMessage();
            case 5:
                return new ChaChaKeyFormatMessageBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static final class ChaChaKeyFormatMessageBuilder extends common.LiteMessageBuilder<ChaChaKeyFormatMessage, ChaChaKeyFormatMessageBuilder> {
        ChaChaKeyFormatMessageBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }

    static {
        ProtoMessage.registerDefaultInstance(ChaChaKeyFormatMessage.class, DEFAULT_INSTANCE);
    }
}
