/*
 * ResourceEncoder that forwards both calls to the wrapped encoder. encode casts its argument to
 * EncodedPayload first, so any other type throws ClassCastException.
 */
package app;

final class DelegatingEncoder implements ResourceEncoder {
    final ResourceEncoder delegate;

    DelegatingEncoder(EncoderHost host, ResourceEncoder resourceEncoder) {
        this.delegate = resourceEncoder;
    }

    @Override
    public final void sendMessage(String str) {
        this.delegate.sendMessage(str);
    }

    @Override
    public final void encode(Object obj) {
        this.delegate.encode((EncodedPayload) obj);
    }
}
