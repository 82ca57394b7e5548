package o;

/** No barcode was found where a reader looked. */
public final class showErrorNotification extends ReaderException {
    private showErrorNotification() {
        super("barcode not found");
    }

    public static showErrorNotification getInstance() {
        return new showErrorNotification();
    }

    public static showErrorNotification getNotFoundInstance() {
        return new showErrorNotification();
    }
}
