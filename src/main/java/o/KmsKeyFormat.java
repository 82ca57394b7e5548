package o;

/** Key format of the remote (KMS) AEAD: the URI of the key held by the key service. */
public final class KmsKeyFormat extends GeneratedMessage<KmsKeyFormat, KmsKeyFormatBuilder> {
    static final KmsKeyFormat DEFAULT_INSTANCE = new KmsKeyFormat();
    String keyUri = "";

    private KmsKeyFormat() {
    }

    public static KmsKeyFormat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static KmsKeyFormatBuilder newBuilder() {
        return (KmsKeyFormatBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static KmsKeyFormat parseFrom(ProtoBytes data, ProtoExtensionRegistry registry) {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public final String getKeyUri() {
        return keyUri;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg1, Object arg2) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[1]);
            case 4:
                return new KmsKeyFormat();
            case 5:
                return new KmsKeyFormatBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        registerDefaultInstance(KmsKeyFormat.class, DEFAULT_INSTANCE);
    }
}
