package o;

/** The grey levels (0 black to 255 white) of an image a barcode reader reads, row by row. */
public abstract class AbstractCatchingFuture$CatchingFuture {
    public final int width;
    public final int height;

    protected AbstractCatchingFuture$CatchingFuture(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The grey levels of row y, written into row when it is long enough. */
    public abstract byte[] getRow(int y, byte[] row);

    public boolean isRotateSupported() {
        return false;
    }

    /** The image turned a quarter turn to the left; only where isRotateSupported is true. */
    public AbstractCatchingFuture$CatchingFuture rotateCounterClockwise() {
        throw new UnsupportedOperationException("This luminance source does not support rotation.");
    }
}
