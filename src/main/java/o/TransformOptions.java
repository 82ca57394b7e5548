package o;

/** Options sub-message of IndexedTransformMessage; no field of it is read here. */
public final class TransformOptions extends GeneratedMessageLite<TransformOptions, TransformOptions.Builder> {
    static final TransformOptions DEFAULT_INSTANCE = new TransformOptions();

    static {
        registerDefault(TransformOptions.class, DEFAULT_INSTANCE);
    }

    private TransformOptions() {
    }

    public static TransformOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object GLSurfaceView(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return GLSurfaceView(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new TransformOptions();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static final class Builder extends GeneratedMessageLiteBuilder<TransformOptions, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
