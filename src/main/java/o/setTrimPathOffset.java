package o;

public final class setTrimPathOffset extends GeneratedMessageLiteBuilder<ValueListMessage, setTrimPathOffset> {
    private setTrimPathOffset() {
        super(ValueListMessage.defaultInstance);
    }

    public final setTrimPathOffset addValue(with item) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ValueListMessage.addValue((ValueListMessage) instance, item);
        return this;
    }

    public final setTrimPathOffset setTransform(isScaleOnlyOrNoTransform value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ((ValueListMessage) instance).transform = value;
        return this;
    }

    setTrimPathOffset(ValueListBuilderMarker pivotX) {
        super(ValueListMessage.defaultInstance);
    }
}
