package o;

/** Message built by IndexedTransformBuilder: a transformation, an index and its options. */
public final class IndexedTransformMessage extends GeneratedMessageLite<IndexedTransformMessage, IndexedTransformBuilder> {
    static final IndexedTransformMessage INSTANCE = new IndexedTransformMessage();
    MessageBytes transform_ = MessageBytes.DEFAULT;
    int index;
    TransformOptions options;

    static {
        registerDefault(IndexedTransformMessage.class, INSTANCE);
    }

    private IndexedTransformMessage() {
    }

    public final MessageBytes getTransformation() {
        return transform_;
    }

    public final int getIndex() {
        return index;
    }

    public final TransformOptions getOptions() {
        return options == null ? TransformOptions.getDefaultInstance() : options;
    }

    static void setIndex(IndexedTransformMessage message, int value) {
        message.index = value;
    }

    static void setOptions(IndexedTransformMessage message, TransformOptions value) {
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
                return new IndexedTransformMessage();
            case 4:
                return new IndexedTransformBuilder(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
