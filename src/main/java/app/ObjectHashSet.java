/*
 * Open-addressing hash set storage using linear probing over a power-of-two table.
 * backwardShiftDelete removes an entry by pulling later entries of the same probe run back into
 * the gap, so runs stay unbroken without deletion markers.
 */
package app;

public final class ObjectHashSet<T> {
    public final float loadFactor;
    public int mask;
    public T[] table;
    public int threshold;
    public int size = 0;

    public ObjectHashSet() {
        this((byte) 0);
    }

    private ObjectHashSet(byte b) {
        this.loadFactor = 0.75f;
        // Computes the table size from 15: numberOfLeadingZeros(15) is 28, so 1 << 4 gives 16
        // slots, mask 15 and threshold 12.
        int roundToPowerOfTwo = 1 << (32 - Integer.numberOfLeadingZeros(15));
        this.mask = roundToPowerOfTwo - 1;
        this.threshold = (int) (((float) roundToPowerOfTwo) * 0.75f);
        this.table = (T[]) new Object[roundToPowerOfTwo];
    }

    /**
     * gap must be the index of the entry being removed. size is decremented before the scan, and
     * the method always returns true.
     */
    public final boolean backwardShiftDelete(int gap, T[] keys, int slotMask) {
        this.size--;
        while (true) {
            int slot = gap + 1;
            while (true) {
                slot &= slotMask;
                T key = keys[slot];
                if (key == null) {
                    // An empty slot ends the probe run, so whatever slot is still the gap is
                    // cleared.
                    keys[gap] = null;
                    return true;
                }
                // Multiplying by the constant and folding the high 16 bits into the low bits
                // recomputes the entry's home slot under the current mask.
                int hashCode = key.hashCode() * -1640531527;
                int home = (hashCode ^ (hashCode >>> 16)) & slotMask;
                // move the entry into the gap unless its home slot lies cyclically in (gap, slot]
                if (gap <= slot ? gap >= home || home > slot : gap >= home && home > slot) {
                    keys[gap] = key;
                    gap = slot;
                    break;
                }
                slot++;
            }
        }
    }
}
