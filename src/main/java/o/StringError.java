/*
 * Gives callers a StringError: one shared instance without a stack trace, unless
 * stackTracesEnabled is set, in which case each call creates a new one.
 */
package o;

public final class StringError extends LightweightException {
    private static final StringError INSTANCE = new StringError();

    static {
        INSTANCE.setStackTrace(NO_TRACE);
    }

    private StringError() {
    }

    public static StringError create() {
        if (stackTracesEnabled) {
            return new StringError();
        }
        return INSTANCE;
    }
}
