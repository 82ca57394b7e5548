package o;

public final class MeasurementBuilder extends MessageBuilder<Measurement, MeasurementBuilder> {
    private MeasurementBuilder() {
        super(Measurement.defaultInstance);
    }

    MeasurementBuilder(ConstructorTag tag) {
        this();
    }

    public final MeasurementBuilder setMethod(MeasurementMethod method) {
        if (this.built) {
            ensureOwnInstance();
            this.built = false;
        }
        Measurement.setMethod((Measurement) this.message, method);
        return this;
    }

    public final MeasurementBuilder setOption(MeasurementOption option) {
        if (this.built) {
            ensureOwnInstance();
            this.built = false;
        }
        Measurement.setOption((Measurement) this.message, option);
        return this;
    }
}
