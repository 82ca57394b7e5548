/*
 * Adapts a ReplyCallback: a result is dropped and only signals completion to the pending request's
 * listener, while errors pass unchanged to the wrapped callback.
 */
package o;

final class CallbackForwarder implements ReplyCallback {
    final PendingRequest cache;
    final ReplyCallback encoder;

    CallbackForwarder(PendingRequest cache, ReplyCallback cacheKeyEncoder) {
        this.cache = cache;
        this.encoder = cacheKeyEncoder;
    }

    @Override
    public final void onResult(Object result) {
        this.cache.listener.onComplete();
    }

    @Override
    public final void onError(String str) {
        this.encoder.onError(str);
    }
}
