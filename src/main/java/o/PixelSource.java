package o;

/**
 * Grey levels of an image, one byte per pixel, row by row.
 */
public abstract class PixelSource {
    private final int width;
    private final int height;

    protected PixelSource(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** One row of grey levels; row is reused when it is large enough. */
    public abstract byte[] getRow(int y, byte[] row);

    /** All grey levels, width * height bytes, row after row. */
    public abstract byte[] getData();

    public abstract boolean isFlipped();

    public abstract PixelSource getDelegate();

    public abstract PixelSource reverse();

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }
}
