package o;

public final class isPendingInitialRun extends GeneratedMessageLiteBuilder<IndexedTransformMessage, isPendingInitialRun> {
    private isPendingInitialRun() {
        super(IndexedTransformMessage.INSTANCE);
    }

    isPendingInitialRun(stopIgnoringView ignored) {
        this();
    }

    public final isPendingInitialRun setTransformation(isScaleOnlyOrNoTransform transform) {
        if (this.isBuilt) {
            super.copyOnWrite();
            this.isBuilt = false;
        }
        ((IndexedTransformMessage) this.instance).transform_ = transform;
        return this;
    }

    public final isPendingInitialRun setIndex(int index) {
        if (this.isBuilt) {
            super.copyOnWrite();
            this.isBuilt = false;
        }
        IndexedTransformMessage.setIndex((IndexedTransformMessage) this.instance, 0);
        return this;
    }

    public final isPendingInitialRun setOptions(TransformOptions flags) {
        if (this.isBuilt) {
            super.copyOnWrite();
            this.isBuilt = false;
        }
        IndexedTransformMessage.setOptions((IndexedTransformMessage) this.instance, flags);
        return this;
    }
}
