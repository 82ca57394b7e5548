package o;

/**
 * The answer to an HTTP call: its status code and, for a 2xx code, the converted body.
 */
public final class CallResult<T> {
    private final int code;
    private final T body;

    public CallResult(int code, T body) {
        this.code = code;
        this.body = body;
    }

    public final int code() {
        return this.code;
    }

    public final boolean isSuccessful() {
        return this.code >= 200 && this.code < 300;
    }

    /** The converted body; null unless the call succeeded. */
    public final T body() {
        return isSuccessful() ? this.body : null;
    }
}
