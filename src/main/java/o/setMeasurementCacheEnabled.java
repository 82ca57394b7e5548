package o;

/** Builder of stopSmoothScroller: sets its method and option. */
public final class setMeasurementCacheEnabled extends getVerifier<stopSmoothScroller, setMeasurementCacheEnabled> {
    setMeasurementCacheEnabled(Object marker) {
        super(stopSmoothScroller.defaultInstance);
    }

    public final setMeasurementCacheEnabled setMethod(normalize value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        stopSmoothScroller.setMethod(this.instance, value);
        return this;
    }

    public final setMeasurementCacheEnabled setOption(setPivotX value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        stopSmoothScroller.setOption(this.instance, value);
        return this;
    }
}
