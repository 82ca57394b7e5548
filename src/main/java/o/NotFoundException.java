package o;

/** No barcode was found where a reader looked. */
public final class NotFoundException extends ReaderException {
    private NotFoundException() {
        super("barcode not found");
    }

    public static NotFoundException getInstance() {
        return new NotFoundException();
    }

    public static NotFoundException getNotFoundInstance() {
        return new NotFoundException();
    }
}
