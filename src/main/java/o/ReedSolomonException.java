package o;

/**
 * Thrown when a Reed-Solomon codeword has more errors than its check words can correct.
 */
public final class ReedSolomonException extends Exception {
    public ReedSolomonException(String message) {
        super(message);
    }
}
