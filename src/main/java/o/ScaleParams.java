/*
 * Message with two int fields, scale and value, built on ProtoMessageBase. It keeps a shared
 * default instance that is registered when the class loads, uses a builder for changes, and has
 * dynamicMethod answer the base class's numbered requests.
 */
package o;

public final class ScaleParams extends ProtoMessageBase<ScaleParams, ScaleParamsBuilder> {
    static final ScaleParams DEFAULT_INSTANCE = new ScaleParams();
    int scale;
    int value;

    private ScaleParams() {
    }

    public final ScaleKind getScale() {
        // Numbers that forNumber does not know map to UNRECOGNIZED instead of null, so callers
        // always get a ScaleKind.
        ScaleKind kind = ScaleKind.forNumber(this.scale);
        return kind == null ? ScaleKind.UNRECOGNIZED : kind;
    }

    static void applyScale(ScaleParams params, ScaleKind kind) {
        // Package-private so that ScaleParamsBuilder can store the kind as its number.
        params.scale = kind.getNumber();
    }

    public final int getValue() {
        return this.value;
    }

    public static ScaleParamsBuilder newBuilder() {
        return (ScaleParamsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ScaleParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Request numbers are shifted by one: 1 gives the byte 1, 3 the message info, 4 a new
        // empty message, 5 a new builder and 6 the default instance; 2 and anything else give
        // null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ScaleParams();
            case 4:
                return new ScaleParamsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        // Runs in the static initializer, after DEFAULT_INSTANCE is set, so the base class can
        // find the default instance for this type.
        ProtoMessageBase.registerDefaultInstance(ScaleParams.class, DEFAULT_INSTANCE);
    }
}
