package o;

/** Method sub-message of Measurement; no field of it is read here. */
public final class MeasurementMethod extends GeneratedMessageLite<MeasurementMethod, MeasurementMethod.Builder> {
    static final MeasurementMethod DEFAULT_INSTANCE = new MeasurementMethod();

    static {
        registerDefault(MeasurementMethod.class, DEFAULT_INSTANCE);
    }

    private MeasurementMethod() {
    }

    /** The default instance. */
    public static MeasurementMethod onDetachedFromWindow() {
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
                return new MeasurementMethod();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static final class Builder extends GeneratedMessageLiteBuilder<MeasurementMethod, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
