package app;

public final class IndexedMessageBuilder extends LiteBuilder<IndexedMessage, IndexedMessageBuilder> {
    private IndexedMessageBuilder() {
        super(IndexedMessage.INSTANCE);
    }

    IndexedMessageBuilder(Object marker) {
        super(IndexedMessage.INSTANCE);
    }

    public final IndexedMessageBuilder setIndex(int value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        IndexedMessage.setIndex((IndexedMessage) this.instance, value);
        return this;
    }

    public final IndexedMessageBuilder setOptions(OptionsMessage value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        IndexedMessage.setOptions((IndexedMessage) this.instance, value);
        return this;
    }
}
