package o;

public final class MeasurementBuilder extends GeneratedMessageLiteBuilder<stopSmoothScroller, MeasurementBuilder> {
    private MeasurementBuilder() {
        super(stopSmoothScroller.defaultInstance);
    }

    MeasurementBuilder(Object tag) {
        this();
    }

    public final MeasurementBuilder setMethod(normalize method) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        stopSmoothScroller.setMethod(this.instance, method);
        return this;
    }

    public final MeasurementBuilder setOption(setPivotX option) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        stopSmoothScroller.setOption(this.instance, option);
        return this;
    }
}
