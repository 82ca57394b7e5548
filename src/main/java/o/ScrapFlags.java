/*
 * Protobuf-lite message with one int flags field and a shared DEFAULT instance registered with
 * GeneratedMessageLite at class load. setFlags writes the field of a given instance directly, and
 * newBuilder obtains its builder from DEFAULT.
 */
package o;

public final class ScrapFlags extends GeneratedMessageLite<ScrapFlags, ScrapFlagsBuilder> {
    static final ScrapFlags DEFAULT;
    int flags_;

    static {
        ScrapFlags scrapFlags = new ScrapFlags();
        DEFAULT = scrapFlags;
        GeneratedMessageLite._access$500(ScrapFlags.class, scrapFlags);
    }

    private ScrapFlags() {
    }

    public final int getFlags() {
        return this.flags_;
    }

    static void setFlags(ScrapFlags scrapFlags, int value) {
        scrapFlags.flags_ = value;
    }

    public static ScrapFlags getDefaultInstance() {
        return DEFAULT;
    }

    @Override // o.GeneratedMessageLite
    protected final Object GLSurfaceView(int i, Object arg1, Object arg2) {
        // Code 1 yields byte 1, code 3 returns GLSurfaceView applied to DEFAULT and a one-entry
        // array, code 4 a new instance, code 5 a new builder and code 6 DEFAULT; all other codes
        // yield null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {""};
                return GLSurfaceView(DEFAULT, "", objects);
            case 3:
                return new ScrapFlags();
            case 4:
                return new ScrapFlagsBuilder(null);
            case 5:
                return DEFAULT;
            default:
                return null;
        }
    }

    public static ScrapFlagsBuilder newBuilder() {
        return (ScrapFlagsBuilder) DEFAULT.checkRenderThreadState();
    }
}
