package o;

/** Option sub-message of stopSmoothScroller; no field of it is read here. */
public final class setPivotX extends GeneratedMessageLite<setPivotX, setPivotX.Builder> {
    static final setPivotX DEFAULT_INSTANCE = new setPivotX();

    static {
        registerDefault(setPivotX.class, DEFAULT_INSTANCE);
    }

    private setPivotX() {
    }

    /** The default instance. */
    public static setPivotX init() {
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
                return new setPivotX();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static final class Builder extends GeneratedMessageLiteBuilder<setPivotX, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
