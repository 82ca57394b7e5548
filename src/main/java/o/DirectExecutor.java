package o;

/**
 * Single shared instance. The constructor is private.
 */
public final class DirectExecutor implements centerInsideTransform {
    public static final DirectExecutor INSTANCE;

    static {
        INSTANCE = new DirectExecutor();
    }

    private DirectExecutor() {
    }

    @Override
    public final void onComplete(downsampleOf downsampleOf) {
        // When isReady is false, nothing is handled and nothing is kept.
        if (downsampleOf.isReady()) {
            downsampleOf.handle();
        }
    }
}
