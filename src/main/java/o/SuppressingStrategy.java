/*
 * Records the second throwable as suppressed on the first.
 */
package o;

final class SuppressingStrategy extends ThrowableSuppressor {
    @Override
    public final void suppress(Throwable exception, Throwable t) {
        exception.addSuppressed(t);
    }
}
