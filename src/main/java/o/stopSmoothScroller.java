package o;

public final class stopSmoothScroller extends GeneratedMessageLite<stopSmoothScroller, MeasurementBuilder> {
    static final stopSmoothScroller defaultInstance;
    normalize method;
    setPivotX option;

    static {
        stopSmoothScroller stoppsmoothscroller = new stopSmoothScroller();
        defaultInstance = stoppsmoothscroller;
        GeneratedMessageLite.registerDefaultInstance(stopSmoothScroller.class, stoppsmoothscroller);
    }

    private stopSmoothScroller() {
    }

    public static stopSmoothScroller parseFrom(isScaleOnlyOrNoTransform transform, runGenerators generators) {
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
                return new stopSmoothScroller();
            case 4:
                return new MeasurementBuilder(null);
            case 5:
                return defaultInstance;
        }
    }

    public final setPivotX getRenderMode() {
        setPivotX option = this.option;
        return option == null ? setPivotX.init() : option;
    }

    public final normalize onDetachedFromWindow() {
        normalize method = this.method;
        return method == null ? normalize.onDetachedFromWindow() : method;
    }

    static void setOption(stopSmoothScroller scroller, setPivotX option) {
        option.getClass();
        scroller.option = option;
    }

    static void setMethod(stopSmoothScroller scroller, normalize method) {
        method.getClass();
        scroller.method = method;
    }
}
