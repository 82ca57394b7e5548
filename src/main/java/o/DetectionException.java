package o;

/**
 * Thrown when no symbol can be found or sampled in an image.
 */
public final class DetectionException extends Exception {
    public DetectionException(String message) {
        super(message);
    }
}
