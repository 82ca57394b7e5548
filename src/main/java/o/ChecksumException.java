package o;

/** A barcode was read but its check character does not match. */
public final class ChecksumException extends ReaderException {
    private ChecksumException() {
        super("barcode check character does not match");
    }

    public static ChecksumException getChecksumInstance() {
        return new ChecksumException();
    }
}
