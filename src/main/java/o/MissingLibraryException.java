package o;

/**
 * Thrown when no copy of a native library is found for any of the device's ABIs.
 */
public final class MissingLibraryException extends RuntimeException {
    public MissingLibraryException(String message) {
        super(message);
    }
}
