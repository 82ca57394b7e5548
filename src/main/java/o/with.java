package o;

/** Value sub-message of getTranslateX; no field of it is read here. */
public final class with extends GeneratedMessageLite<with, with.Builder> {
    static final with DEFAULT_INSTANCE = new with();

    static {
        registerDefault(with.class, DEFAULT_INSTANCE);
    }

    private with() {
    }

    public static with getDefaultInstance() {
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
                return new with();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static final class Builder extends GeneratedMessageLiteBuilder<with, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
