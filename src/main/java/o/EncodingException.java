package o;

/**
 * Thrown when a block's check words do not match and cannot repair it.
 */
public final class EncodingException extends Exception {
    private EncodingException() {
    }

    public static EncodingException createInstance() {
        return new EncodingException();
    }
}
