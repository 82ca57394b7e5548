package o;

/** A barcode was found but its content breaks the rules of its format. */
public final class getErrorDialog extends getRemoteResource {
    public getErrorDialog(String message) {
        super(message);
    }
}
