package o;

/** Key of the remote (KMS) AEAD: a version and the format naming the remote key. */
public final class KmsKey extends GeneratedMessage<KmsKey, KmsKeyBuilder> {
    static final KmsKey DEFAULT_INSTANCE = new KmsKey();
    int version;
    KmsKeyFormat params;

    private KmsKey() {
    }

    public static KmsKey getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static KmsKeyBuilder newBuilder() {
        return (KmsKeyBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static KmsKey parseFrom(ProtoBytes data, ProtoExtensionRegistry registry) {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public final int getVersion() {
        return version;
    }

    public final KmsKeyFormat getParams() {
        return params == null ? KmsKeyFormat.getDefaultInstance() : params;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg1, Object arg2) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[2]);
            case 4:
                return new KmsKey();
            case 5:
                return new KmsKeyBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        registerDefaultInstance(KmsKey.class, DEFAULT_INSTANCE);
    }
}
