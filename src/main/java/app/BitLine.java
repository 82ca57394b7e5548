package app;

/**
 * One row of pixels, 32 to an int, lowest bit first.
 */
public class BitLine {
    public int[] bits;
    public final int size;

    public BitLine(int size) {
        this.size = size;
        this.bits = new int[(size + 31) / 32];
    }

    public boolean get(int i) {
        return (bits[i / 32] & (1 << (i & 31))) != 0;
    }

    public void set(int i) {
        bits[i / 32] |= 1 << (i & 31);
    }

    // Mirrors the row: pixel i goes to size - 1 - i.
    public void reverse() {
        int[] reversed = new int[bits.length];
        for (int i = 0; i < size; i++) {
            if (get(i)) {
                int j = size - 1 - i;
                reversed[j / 32] |= 1 << (j & 31);
            }
        }
        bits = reversed;
    }
}
