package o;

/** Key that holds its format as parameters, with a version. */
public final class ParamsKey extends GeneratedMessage<ParamsKey, ParamsKeyBuilder> {
    static final ParamsKey DEFAULT_INSTANCE = new ParamsKey();
    int version;
    ParamsKeyFormat params;

    private ParamsKey() {
    }

    public static ParamsKey getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ParamsKeyBuilder newBuilder() {
        return (ParamsKeyBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ParamsKey parseFrom(ProtoBytes data, ProtoExtensionRegistry registry) {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public final int getVersion() {
        return version;
    }

    public final ParamsKeyFormat getParams() {
        return params == null ? ParamsKeyFormat.getDefaultInstance() : params;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg1, Object arg2) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[2]);
            case 4:
                return new ParamsKey();
            case 5:
                return new ParamsKeyBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        registerDefaultInstance(ParamsKey.class, DEFAULT_INSTANCE);
    }
}
