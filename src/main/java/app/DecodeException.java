package app;

/** A row did not decode as the code a decoder reads. */
public class DecodeException extends Exception {
    public DecodeException(String message) {
        super(message);
    }
}
