package o;

/** MAC key: a version, its parameters and the key bytes (tag). */
public final class MacKey extends GeneratedMessage<MacKey, MacKeyBuilder> {
    static final MacKey DEFAULT_INSTANCE = new MacKey();
    int version;
    ScaleParams keyBytes;
    ByteBlock tag = ByteBlock.DEFAULT;

    private MacKey() {
    }

    public static MacKeyBuilder newBuilder() {
        return (MacKeyBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final int getVersion() {
        return version;
    }

    public final ScaleParams getKeyBytes() {
        return keyBytes == null ? ScaleParams.getDefaultInstance() : keyBytes;
    }

    public final ByteBlock getTag() {
        return tag;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg1, Object arg2) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[3]);
            case 4:
                return new MacKey();
            case 5:
                return new MacKeyBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        registerDefaultInstance(MacKey.class, DEFAULT_INSTANCE);
    }
}
