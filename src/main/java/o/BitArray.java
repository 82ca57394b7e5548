package o;

import java.util.Arrays;

import app.BitLine;

/** A row of black (set) and white pixels as the one-dimensional readers scan it. */
public class BitArray extends BitLine {
    public BitArray(int size) {
        super(size);
    }

    /** The first black pixel at or after from; size when there is none. */
    public int getNextSet(int from) {
        for (int i = from; i < this.size; i++) {
            if (get(i)) {
                return i;
            }
        }
        return this.size;
    }

    /** True when every pixel from start up to (not including) end is white. */
    public boolean isRange(int start, int end) {
        for (int i = start; i < end; i++) {
            if (get(i)) {
                return false;
            }
        }
        return true;
    }

    /** Makes every pixel white. */
    public void clear() {
        Arrays.fill(this.bits, 0);
    }
}
