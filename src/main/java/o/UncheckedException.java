/*
 * Unchecked exception with an optional message and no cause.
 */
package o;

public final class UncheckedException extends RuntimeException {
    public UncheckedException() {
    }

    public UncheckedException(String message) {
        super(message);
    }
}
