package o;

/**
 * Turns rows of grey levels into black and white: a pixel is black when darker than the middle
 * between the row's darkest and lightest pixel. A row with too little contrast holds no code.
 */
public class RowBinarizer {
    private static final int MIN_CONTRAST = 24;

    public final AbstractCatchingFuture$CatchingFuture source;
    private byte[] luminances = new byte[0];

    public RowBinarizer(AbstractCatchingFuture$CatchingFuture source) {
        this.source = source;
    }

    public BitArray getBlackRow(int y, BitArray row) throws NotFoundException {
        int width = this.source.width;
        if (row == null || row.size < width) {
            row = new BitArray(width);
        } else {
            row.clear();
        }
        if (this.luminances.length < width) {
            this.luminances = new byte[width];
        }
        byte[] grey = this.source.getRow(y, this.luminances);
        int min = 255;
        int max = 0;
        for (int x = 0; x < width; x++) {
            int level = grey[x] & 0xFF;
            min = Math.min(min, level);
            max = Math.max(max, level);
        }
        if (max - min < MIN_CONTRAST) {
            throw NotFoundException.getNotFoundInstance();
        }
        int threshold = (min + max) / 2;
        for (int x = 0; x < width; x++) {
            if ((grey[x] & 0xFF) < threshold) {
                row.set(x);
            }
        }
        return row;
    }

    public RowBinarizer createBinarizer(AbstractCatchingFuture$CatchingFuture source) {
        return new RowBinarizer(source);
    }
}
