package o;

public final class IndexedTransformBuilder extends GeneratedMessageLiteBuilder<IndexedTransformMessage, IndexedTransformBuilder> {
    private IndexedTransformBuilder() {
        super(IndexedTransformMessage.INSTANCE);
    }

    IndexedTransformBuilder(PositionBuilderMarker ignored) {
        this();
    }

    public final IndexedTransformBuilder setTransformation(MessageBytes transform) {
        if (this.isBuilt) {
            super.copyOnWrite();
            this.isBuilt = false;
        }
        ((IndexedTransformMessage) this.instance).transform_ = transform;
        return this;
    }

    public final IndexedTransformBuilder setIndex(int index) {
        if (this.isBuilt) {
            super.copyOnWrite();
            this.isBuilt = false;
        }
        IndexedTransformMessage.setIndex((IndexedTransformMessage) this.instance, index);
        return this;
    }

    public final IndexedTransformBuilder setOptions(TransformOptions flags) {
        if (this.isBuilt) {
            super.copyOnWrite();
            this.isBuilt = false;
        }
        IndexedTransformMessage.setOptions((IndexedTransformMessage) this.instance, flags);
        return this;
    }
}
