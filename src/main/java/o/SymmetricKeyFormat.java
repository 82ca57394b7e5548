package o;

/** Format of an AES-CMAC key: its parameters and the key size in bytes. */
public final class SymmetricKeyFormat extends GeneratedMessage<SymmetricKeyFormat, SymmetricKeyFormatBuilder> {
    static final SymmetricKeyFormat DEFAULT_INSTANCE = new SymmetricKeyFormat();
    int keySize;
    CmacParams params;

    private SymmetricKeyFormat() {
    }

    public static SymmetricKeyFormat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SymmetricKeyFormatBuilder newBuilder() {
        return (SymmetricKeyFormatBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SymmetricKeyFormat parseFrom(ByteBlock data, ProtoRegistry registry) {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, ProtoBytes.copyFrom(data.toByteArray()), registry);
    }

    public final int getKeySize() {
        return keySize;
    }

    public final CmacParams getParams() {
        return params == null ? CmacParams.getDefaultInstance() : params;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg1, Object arg2) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[2]);
            case 4:
                return new SymmetricKeyFormat();
            case 5:
                return new SymmetricKeyFormatBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        registerDefaultInstance(SymmetricKeyFormat.class, DEFAULT_INSTANCE);
    }
}
