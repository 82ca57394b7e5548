package o;

/**
 * Thrown by a binarizer that cannot turn an image into black and white pixels.
 */
public final class BinarizerException extends RuntimeException {
    public BinarizerException(String message) {
        super(message);
    }
}
