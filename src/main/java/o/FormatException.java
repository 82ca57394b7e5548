package o;

/** A barcode was found but its content breaks the rules of its format. */
public final class FormatException extends ReaderException {
    public FormatException(String message) {
        super(message);
    }
}
