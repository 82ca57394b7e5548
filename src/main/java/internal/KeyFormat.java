package internal;

/** Format of an AES-SIV key: its size in bytes. */
public final class KeyFormat extends common.LiteMessage<KeyFormat, KeyFormat.KeyFormatBuilder> implements ProtoMessage {
    static final KeyFormat DEFAULT_INSTANCE = new KeyFormat();
    int keySize;

    private KeyFormat() {
    }

    public static KeyFormatBuilder newBuilder() {
        return (KeyFormatBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static KeyFormat parseFrom(ByteBlock data, ParseRegistry registry) {
        return parseFromTransformed(DEFAULT_INSTANCE, data, registry);
    }

    public final int getKeySize() {
        return keySize;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg1, Object arg2) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[1]);
            case 4:
                return new KeyFormat();
            case 5:
                return new KeyFormatBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static final class KeyFormatBuilder extends common.LiteMessageBuilder<KeyFormat, KeyFormatBuilder> {
        KeyFormatBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public final KeyFormatBuilder setKeySize(int keySize) {
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            this.instance.keySize = keySize;
            return this;
        }
    }

    static {
        registerDefaultInstance(KeyFormat.class, DEFAULT_INSTANCE);
    }
}
