/*
 * Builds Measurement messages by editing a working instance that starts from
 * Measurement.defaultInstance.
 */
package o;

public final class MeasurementBuilder extends GeneratedMessageLiteBuilder<Measurement, MeasurementBuilder> {
    private MeasurementBuilder() {
        super(Measurement.defaultInstance);
    }

    MeasurementBuilder(Object tag) {
        this();
    }

    public final MeasurementBuilder setMethod(MeasurementMethod method) {
        // After a build, copyOnWrite runs before the change and isBuilt is cleared, so only the
        // first setter after a build copies.
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Measurement.setMethod(this.instance, method);
        return this;
    }

    public final MeasurementBuilder setOption(MeasurementOptionMessage option) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Measurement.setOption(this.instance, option);
        return this;
    }
}
