package o;

public final class TransformMessage extends GeneratedMessageLite<TransformMessage, TransformMessageBuilder> {
    static final TransformMessage DEFAULT_INSTANCE = new TransformMessage();
    int debugFlags_;
    MessageBytes transform_ = MessageBytes.DEFAULT;

    private TransformMessage() {
    }

    public static TransformMessage parseFrom(MessageBytes transform, EmptyExtensionRegistry generators) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, transform, generators);
    }

    public static TransformMessageBuilder newBuilder() {
        return (TransformMessageBuilder) DEFAULT_INSTANCE.getDefaultInstanceForType();
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        if (method != 1) {
            if (method == 3) {
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            }
            if (method == 4) {
                return new TransformMessage();
            }
            if (method == 5) {
                return new TransformMessageBuilder(null);
            }
            if (method != 6) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return (byte) 1;
    }

    static void setDebugFlags(TransformMessage recyclable, int value) {
        recyclable.debugFlags_ = value;
    }

    public final int getDebugFlags() {
        return this.debugFlags_;
    }

    public final MessageBytes getTransform() {
        return this.transform_;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(TransformMessage.class, DEFAULT_INSTANCE);
    }
}
