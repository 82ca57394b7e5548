package o;

/**
 * Base of exceptions thrown often in normal control flow; while stack traces are disabled, subclasses
 * hand out one shared instance without a trace.
 */
public abstract class LightweightException extends Exception {
    protected static boolean stackTracesEnabled = false;
    protected static final StackTraceElement[] NO_TRACE = new StackTraceElement[0];

    protected LightweightException() {
    }

    protected LightweightException(Throwable cause) {
        super(cause);
    }

    @Override
    public final synchronized Throwable fillInStackTrace() {
        return stackTracesEnabled ? super.fillInStackTrace() : this;
    }
}
