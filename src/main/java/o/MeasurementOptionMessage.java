package o;

/** Option sub-message of Measurement; no field of it is read here. */
public final class MeasurementOptionMessage extends GeneratedMessageLite<MeasurementOptionMessage, MeasurementOptionMessage.Builder> {
    static final MeasurementOptionMessage DEFAULT_INSTANCE = new MeasurementOptionMessage();

    static {
        registerDefault(MeasurementOptionMessage.class, DEFAULT_INSTANCE);
    }

    private MeasurementOptionMessage() {
    }

    /** The default instance. */
    public static MeasurementOptionMessage init() {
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
                return new MeasurementOptionMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static final class Builder extends GeneratedMessageLiteBuilder<MeasurementOptionMessage, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
