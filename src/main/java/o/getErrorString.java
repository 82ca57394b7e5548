package o;

/** A barcode was read but its check character does not match. */
public final class getErrorString extends getRemoteResource {
    private getErrorString() {
        super("barcode check character does not match");
    }

    public static getErrorString getChecksumInstance() {
        return new getErrorString();
    }
}
