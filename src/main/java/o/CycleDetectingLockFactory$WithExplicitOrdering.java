package o;

/** An image as a barcode reader takes it: the binarizer gives its rows in black and white. */
public final class CycleDetectingLockFactory$WithExplicitOrdering {
    public final RowBinarizer binarizer;

    public CycleDetectingLockFactory$WithExplicitOrdering(RowBinarizer binarizer) {
        if (binarizer == null) {
            throw new IllegalArgumentException("Binarizer must be non-null.");
        }
        this.binarizer = binarizer;
    }
}
