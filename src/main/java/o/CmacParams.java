package o;

/** Parameters of an AES-CMAC key: the tag size in bytes. */
public final class CmacParams extends GeneratedMessage<CmacParams, CmacParamsBuilder> {
    static final CmacParams DEFAULT_INSTANCE = new CmacParams();
    int tagSize;

    private CmacParams() {
    }

    public static CmacParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CmacParamsBuilder newBuilder() {
        return (CmacParamsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /** The tag size in bytes. */
    public final int getParams() {
        return tagSize;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg1, Object arg2) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[1]);
            case 4:
                return new CmacParams();
            case 5:
                return new CmacParamsBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        registerDefaultInstance(CmacParams.class, DEFAULT_INSTANCE);
    }
}
