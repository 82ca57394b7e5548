package app;

/** Hands each reply on to the wrapped callback; an error text is logged first. */
public final class LoggingCallback implements AuthCallback {
    private final AuthCallback callback;
    private final TagLogger log;

    public LoggingCallback(AuthCallback callback, TagLogger log) {
        this.callback = callback;
        this.log = log;
    }

    @Override
    public final void onSuccess(Object value) {
        callback.onSuccess(value);
    }

    @Override
    public final void onError(String message) {
        log.w("Request failed: " + message);
        callback.onError(message);
    }
}
