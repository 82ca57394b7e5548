/*
 * Protobuf-lite message with an int maxSize and a nested ScrapFlags. Its shared DEFAULT instance
 * is registered at class load and backs parseFrom, newBuilder and the per-code switch.
 * ScrapPayloadBuilder changes the fields through the package-level setter and direct field access.
 */
package o;

public final class ScrapPayload extends GeneratedMessageLite<ScrapPayload, ScrapPayloadBuilder> {
    static final ScrapPayload DEFAULT;
    int maxSize_;
    ScrapFlags scrapFlags_;

    static {
        ScrapPayload scrapPayload = new ScrapPayload();
        DEFAULT = scrapPayload;
        GeneratedMessageLite._access$500(ScrapPayload.class, scrapPayload);
    }

    private ScrapPayload() {
    }

    public static ScrapPayload parseFrom(MessageBytes input, EmptyExtensionRegistry registry) {
        return GeneratedMessageLite._access$200_3(DEFAULT, input, registry);
    }

    public final ScrapFlags getScrapFlags() {
        ScrapFlags scrapFlags = this.scrapFlags_;
        // An unset field reads as the ScrapFlags default instance, so callers never get null.
        return scrapFlags == null ? ScrapFlags.getDefaultInstance() : scrapFlags;
    }

    static void setScrapFlags(ScrapPayload payload, ScrapFlags scrapFlags) {
        // null check
        scrapFlags.getClass();
        // A null argument throws before this assignment, so the old value stays.
        payload.scrapFlags_ = scrapFlags;
    }

    public final int getMaxSize() {
        return this.maxSize_;
    }

    @Override // o.GeneratedMessageLite
    protected final Object GLSurfaceView(int i, Object arg1, Object arg2) {
        // Same codes as ScrapFlags, except that code 3 passes a two-entry array.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = {"", ""};
                return GLSurfaceView(DEFAULT, "", objects);
            case 3:
                return new ScrapPayload();
            case 4:
                return new ScrapPayloadBuilder(null);
            case 5:
                return DEFAULT;
        }
    }

    public static ScrapPayloadBuilder newBuilder() {
        return (ScrapPayloadBuilder) DEFAULT.checkRenderThreadState();
    }
}
