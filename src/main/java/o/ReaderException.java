package o;

/** A barcode reader could not read an image: the base of the not-found, checksum and format failures. */
public abstract class ReaderException extends Exception {
    protected ReaderException(String message) {
        super(message);
    }
}
