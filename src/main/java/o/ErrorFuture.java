/*
 * Presents the inverse of another PixelSource: each byte value v from the delegate comes back as
 * 255 - v, at the same width and height. getRow inverts the delegate's row in place, getData
 * builds a new array, and reverse wraps the delegate's reverse so the inversion carries over.
 */
package o;

public final class ErrorFuture extends PixelSource {
    private final PixelSource delegate;

    public ErrorFuture(PixelSource source) {
        super(source.getWidth(), source.getHeight());
        this.delegate = source;
    }

    // Each byte is inverted as 255 - value.
    @Override
    public final byte[] getRow(int y, byte[] row) {
        // The delegate's returned array is changed in place and returned, so the caller's row
        // buffer may end up holding the inverted values.
        byte[] delegateRow = this.delegate.getRow(y, row);
        int width = getWidth();

        for (int x = 0; x < width; x++) {
            // Masking with 255 first reads the signed byte as 0 to 255. For example, byte -1 (255)
            // becomes 0, and 10 becomes 245.
            delegateRow[x] = (byte) (255 - (delegateRow[x] & 255));
        }
        return delegateRow;
    }

    @Override
    public final byte[] getData() {
        byte[] delegateData = this.delegate.getData();
        // The copy covers width times height bytes, so the delegate's data must be at least that
        // long.
        byte[] newData = new byte[(getWidth() * getHeight())];

        for (int i = 0; i < newData.length; i++) {
            newData[i] = (byte) (255 - (delegateData[i] & 255));
        }
        return newData;
    }

    @Override
    public final boolean isFlipped() {
        return this.delegate.isFlipped();
    }

    @Override
    public final PixelSource getDelegate() {
        return this.delegate;
    }

    @Override
    public final PixelSource reverse() {
        return new ErrorFuture(this.delegate.reverse());
    }
}
