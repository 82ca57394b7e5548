package app;

/**
 * A black-and-white image, row by row, 32 pixels to an int; a set bit is black.
 */
public final class BitGrid {
    public final int width;
    public final int height;
    public final int rowSize;
    public final int[] bits;

    public BitGrid(int width, int height) {
        this.width = width;
        this.height = height;
        this.rowSize = (width + 31) / 32;
        this.bits = new int[rowSize * height];
    }

    private BitGrid(int width, int height, int rowSize, int[] bits) {
        this.width = width;
        this.height = height;
        this.rowSize = rowSize;
        this.bits = bits;
    }

    public boolean isBlack(int x, int y) {
        return ((bits[y * rowSize + x / 32] >>> (x & 31)) & 1) != 0;
    }

    public void set(int x, int y) {
        bits[y * rowSize + x / 32] |= 1 << (x & 31);
    }

    public BitGrid copy() {
        return new BitGrid(width, height, rowSize, bits.clone());
    }

    /**
     * Copies row y into the given line, or a new one if it is null or too short.
     */
    public BitLine getRow(int y, BitLine row) {
        if (row == null || row.size < width) {
            row = new BitLine(width);
        } else {
            java.util.Arrays.fill(row.bits, 0);
        }
        System.arraycopy(bits, y * rowSize, row.bits, 0, rowSize);
        return row;
    }

    /** One line per row, "X " for black and "  " for white. */
    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(height * (width * 2 + 1));
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                text.append(isBlack(x, y) ? "X " : "  ");
            }
            text.append('\n');
        }
        return text.toString();
    }
}
