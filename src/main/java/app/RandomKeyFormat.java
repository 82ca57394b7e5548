package app;

/** Format of a random key; it has no parameters. */
public final class RandomKeyFormat extends ProtoMessage<RandomKeyFormat, RandomKeyFormatBuilder> {
    static final RandomKeyFormat DEFAULT_INSTANCE = new RandomKeyFormat();

    private RandomKeyFormat() {
    }

    public static RandomKeyFormatBuilder newBuilder() {
        return (RandomKeyFormatBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RandomKeyFormat parseFrom(ByteData data, ParseRegistry registry) {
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
                return new RandomKeyFormat();
            case 5:
                return new RandomKeyFormatBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        ProtoMessage.registerDefaultInstance(RandomKeyFormat.class, DEFAULT_INSTANCE);
    }
}
