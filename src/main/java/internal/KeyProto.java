package internal;

/** AES-SIV key: a version and the key bytes. */
public final class KeyProto extends common.LiteMessage<KeyProto, KeyBuilder> implements ProtoMessage {
    static final KeyProto DEFAULT_INSTANCE = new KeyProto();
    int version;
    ByteBlock keyValue = ByteBlock.EMPTY;

    private KeyProto() {
    }

    public static KeyBuilder newBuilder() {
        return (KeyBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final int getVersion() {
        return version;
    }

    public final ByteBlock getKeyValue() {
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
                return new KeyProto();
            case 5:
                return new KeyBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        registerDefaultInstance(KeyProto.class, DEFAULT_INSTANCE);
    }
}
