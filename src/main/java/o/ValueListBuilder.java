package o;

public final class ValueListBuilder extends GeneratedMessageLiteBuilder<ValueListMessage, ValueListBuilder> {
    private ValueListBuilder() {
        super(ValueListMessage.defaultInstance);
    }

    public final ValueListBuilder addValue(ValueMessage item) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ValueListMessage.addValue((ValueListMessage) instance, item);
        return this;
    }

    public final ValueListBuilder setTransform(MessageBytes value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ((ValueListMessage) instance).transform = value;
        return this;
    }

    ValueListBuilder(ValueListBuilderMarker pivotX) {
        super(ValueListMessage.defaultInstance);
    }
}
