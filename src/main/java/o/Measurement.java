package o;

public final class Measurement extends GeneratedMessageLite<Measurement, MeasurementBuilder> {
    static final Measurement defaultInstance;
    MeasurementMethod method;
    MeasurementOptionMessage option;

    static {
        Measurement stoppsmoothscroller = new Measurement();
        defaultInstance = stoppsmoothscroller;
        GeneratedMessageLite.registerDefaultInstance(Measurement.class, stoppsmoothscroller);
    }

    private Measurement() {
    }

    public static Measurement parseFrom(MessageBytes transform, EmptyExtensionRegistry generators) {
        return GeneratedMessageLite.parseFrom(defaultInstance, transform, generators);
    }

    public static MeasurementBuilder getDebugFlags() {
        return (MeasurementBuilder) defaultInstance.checkRenderThreadState();
    }

    // Dispatches on the requested operation; unknown operations yield null.
    @Override
    protected final Object GLSurfaceView(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return GLSurfaceView(defaultInstance, "", new Object[]{"", ""});
            case 3:
                return new Measurement();
            case 4:
                return new MeasurementBuilder(null);
            case 5:
                return defaultInstance;
        }
    }

    public final MeasurementOptionMessage getRenderMode() {
        MeasurementOptionMessage option = this.option;
        return option == null ? MeasurementOptionMessage.init() : option;
    }

    public final MeasurementMethod onDetachedFromWindow() {
        MeasurementMethod method = this.method;
        return method == null ? MeasurementMethod.onDetachedFromWindow() : method;
    }

    static void setOption(Measurement scroller, MeasurementOptionMessage option) {
        option.getClass();
        scroller.option = option;
    }

    static void setMethod(Measurement scroller, MeasurementMethod method) {
        method.getClass();
        scroller.method = method;
    }
}
