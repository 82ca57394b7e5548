package o;

public final class isRecyclable extends GeneratedMessageLite<isRecyclable, TransformMessageBuilder> {
    static final isRecyclable DEFAULT_INSTANCE = new isRecyclable();
    int debugFlags_;
    isScaleOnlyOrNoTransform transform_ = isScaleOnlyOrNoTransform.DEFAULT;

    private isRecyclable() {
    }

    public static isRecyclable parseFrom(isScaleOnlyOrNoTransform transform, runGenerators generators) {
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
                return new isRecyclable();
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

    static void setDebugFlags(isRecyclable recyclable, int value) {
        recyclable.debugFlags_ = 0;
    }

    public final int getDebugFlags() {
        return this.debugFlags_;
    }

    public final isScaleOnlyOrNoTransform getTransform() {
        return this.transform_;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(isRecyclable.class, DEFAULT_INSTANCE);
    }
}
