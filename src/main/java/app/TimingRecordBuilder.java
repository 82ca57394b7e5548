package app;

public final class TimingRecordBuilder extends common.LiteMessageBuilder<TimingRecord, TimingRecordBuilder> {
    private TimingRecordBuilder() {
        super(TimingRecord.DEFAULT_INSTANCE);
    }

    TimingRecordBuilder(Object marker) {
        super(TimingRecord.DEFAULT_INSTANCE);
    }

    public final TimingRecordBuilder setStateFlags(int value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        TimingRecord.setStateFlags((TimingRecord) this.instance, value);
        return this;
    }

    public final TimingRecordBuilder setTimingFunction(TimingFunction value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        TimingRecord.setTimingFunction((TimingRecord) this.instance, value);
        return this;
    }
}
