package o;

/** AES-CMAC key: a version, the key bytes and its parameters. */
public final class SymmetricKey extends GeneratedMessage<SymmetricKey, SymmetricKeyBuilder> implements CipherPayload {
    static final SymmetricKey DEFAULT_INSTANCE = new SymmetricKey();
    int version;
    ByteBlock keyValue = ByteBlock.DEFAULT;
    CmacParams params;

    private SymmetricKey() {
    }

    public static SymmetricKey getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SymmetricKeyBuilder newBuilder() {
        return (SymmetricKeyBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final int getVersion() {
        return version;
    }

    @Override
    public final ByteBlock getKey() {
        return keyValue;
    }

    @Override
    public final CmacParams getParams() {
        return params == null ? CmacParams.getDefaultInstance() : params;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg1, Object arg2) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[3]);
            case 4:
                return new SymmetricKey();
            case 5:
                return new SymmetricKeyBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        registerDefaultInstance(SymmetricKey.class, DEFAULT_INSTANCE);
    }
}
