package o;

/** Message built by isPendingInitialRun: a transformation, an index and its options. */
public final class instantScrollToPosition extends isAttachedToWindow<instantScrollToPosition, isPendingInitialRun> {
    static final instantScrollToPosition INSTANCE = new instantScrollToPosition();
    isScaleOnlyOrNoTransform transform_ = isScaleOnlyOrNoTransform.DEFAULT;
    int index;
    addFlags options;

    static {
        registerDefault(instantScrollToPosition.class, INSTANCE);
    }

    private instantScrollToPosition() {
    }

    public final isScaleOnlyOrNoTransform getTransformation() {
        return transform_;
    }

    public final int getIndex() {
        return index;
    }

    public final addFlags getOptions() {
        return options == null ? addFlags.getDefaultInstance() : options;
    }

    static void setIndex(instantScrollToPosition message, int value) {
        message.index = value;
    }

    static void setOptions(instantScrollToPosition message, addFlags value) {
        // rejects null
        value.getClass();
        message.options = value;
    }

    @Override
    protected final Object GLSurfaceView(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return GLSurfaceView(INSTANCE, "", new Object[] {"", "", ""});
            case 3:
                return new instantScrollToPosition();
            case 4:
                return new isPendingInitialRun(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
