package app;

/** ChaCha20-Poly1305 key: a version and 32 key bytes. */
public final class ChaChaKeyMessage extends ProtoMessage<ChaChaKeyMessage, ChaChaKeyMessage.ChaChaKeyMessageBuilder> implements KeyMessage {
    static final ChaChaKeyMessage DEFAULT_INSTANCE = new ChaChaKeyMessage();
    int version;
    ByteData keyValue = ByteData.EMPTY;

    private ChaChaKeyMessage() {
    }

    public static ChaChaKeyMessageBuilder newBuilder() {
        return (ChaChaKeyMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ChaChaKeyMessage parseFrom(ByteData data, ParseRegistry registry) {
        return ProtoMessage.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public final int getVersion() {
        return version;
    }

    public final ByteData getKeyValue() {
        return keyValue;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg1, Object arg2) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[2]);
            case 4:
                return new ChaChaKeyMessage();
            case 5:
                return new ChaChaKeyMessageBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static final class ChaChaKeyMessageBuilder extends common.LiteMessageBuilder<ChaChaKeyMessage, ChaChaKeyMessageBuilder> {
        ChaChaKeyMessageBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public final ChaChaKeyMessageBuilder setVersion(int value) {
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            this.instance.version = value;
            return this;
        }

        public final ChaChaKeyMessageBuilder setKeyValue(ByteData value) {
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            this.instance.keyValue = value;
            return this;
        }
    }

    static {
        ProtoMessage.registerDefaultInstance(ChaChaKeyMessage.class, DEFAULT_INSTANCE);
    }
}
