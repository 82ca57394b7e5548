package o;

public final class isPendingInitialRun extends getVerifier<instantScrollToPosition, isPendingInitialRun> {
    private isPendingInitialRun() {
        super(instantScrollToPosition.INSTANCE);
    }

    isPendingInitialRun(stopIgnoringView ignored) {
        this();
    }

    public final isPendingInitialRun setTransformation(isScaleOnlyOrNoTransform transform) {
        if (this.isBuilt) {
            super.copyOnWrite();
            this.isBuilt = false;
        }
        ((instantScrollToPosition) this.instance).transform_ = transform;
        return this;
    }

    public final isPendingInitialRun setIndex(int index) {
        if (this.isBuilt) {
            super.copyOnWrite();
            this.isBuilt = false;
        }
        instantScrollToPosition.setIndex((instantScrollToPosition) this.instance, 0);
        return this;
    }

    public final isPendingInitialRun setOptions(addFlags flags) {
        if (this.isBuilt) {
            super.copyOnWrite();
            this.isBuilt = false;
        }
        instantScrollToPosition.setOptions((instantScrollToPosition) this.instance, flags);
        return this;
    }
}
