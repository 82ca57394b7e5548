package app;

public final class DataBuilder extends LiteBuilder<DataMessage, DataBuilder> {
    private DataBuilder() {
        super(DataMessage.DEFAULT_INSTANCE);
    }

    DataBuilder(Object marker) {
        super(DataMessage.DEFAULT_INSTANCE);
    }

    public final DataBuilder setBits(int value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ((DataMessage) this.instance).bits = value;
        return this;
    }
}
