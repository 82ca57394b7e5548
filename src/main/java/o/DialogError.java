/*
 * Supplies DialogError exceptions: a shared preallocated instance without a stack trace, unless
 * stackTracesEnabled is set, in which case each call builds a new one.
 */
package o;

public final class DialogError extends LightweightException {
    private static final DialogError PREALLOCATED = new DialogError();

    static {
        // The shared instance's trace is replaced with NO_TRACE, so throwing it shows no frames
        // from where it was first built.
        PREALLOCATED.setStackTrace(NO_TRACE);
    }

    private DialogError() {
    }

    private DialogError(Throwable th) {
        super(th);
    }

    public static DialogError create() {
        if (stackTracesEnabled) {
            return new DialogError();
        }
        return PREALLOCATED;
    }

    public static DialogError create(Throwable th) {
        if (stackTracesEnabled) {
            return new DialogError(th);
        }
        // The shared instance carries no cause, so th is attached only on the path above.
        return PREALLOCATED;
    }
}
