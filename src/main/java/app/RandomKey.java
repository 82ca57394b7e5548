package app;

/** Key of 32 random bytes with a version. */
public final class RandomKey extends ProtoMessage<RandomKey, RandomKeyBuilder> {
    static final RandomKey DEFAULT_INSTANCE = new RandomKey();
    int version;
    ByteData keyValue = ByteData.EMPTY;

    private RandomKey() {
    }

    public static RandomKeyBuilder newBuilder() {
        return (RandomKeyBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RandomKey parseFrom(ByteData data, ParseRegistry registry) {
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
                return new RandomKey();
            case 5:
                return new RandomKeyBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        ProtoMessage.registerDefaultInstance(RandomKey.class, DEFAULT_INSTANCE);
    }
}
