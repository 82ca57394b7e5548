package app;

/** Format of a key that holds only parameters, no key material. */
public final class ParamsKeyFormat extends ProtoMessage<ParamsKeyFormat, ParamsKeyFormatBuilder> {
    static final ParamsKeyFormat DEFAULT_INSTANCE = new ParamsKeyFormat();

    private ParamsKeyFormat() {
    }

    public static ParamsKeyFormatBuilder newBuilder() {
        return (ParamsKeyFormatBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ParamsKeyFormat parseFrom(ByteData data, ParseRegistry registry) {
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
                return new ParamsKeyFormat();
            case 5:
                return new ParamsKeyFormatBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        ProtoMessage.registerDefaultInstance(ParamsKeyFormat.class, DEFAULT_INSTANCE);
    }
}
