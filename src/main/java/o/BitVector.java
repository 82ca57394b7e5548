/*
 * Fixed-length bit set packed into 32-bit ints, with bit i stored at bit i%32 of word i/32. The
 * two search methods scan word by word and return size when nothing matches. reverse mirrors the
 * bit order within the logical length, and equality, hashing and cloning all depend on both the
 * word array and size.
 */
package o;

import java.util.Arrays;

public final class BitVector implements Cloneable {
    public int[] words;
    /**
     * Logical bit count; the sized constructor allocates ceil(size/32) words, so size 40 gives 2
     * words and 24 unused padding bits.
     */
    public int size;

    public BitVector() {
        size = 0;
        words = new int[1];
    }

    public BitVector(int size) {
        this.size = size;
        words = new int[(size + 31) / 32];
    }

    private BitVector(int[] words, int size) {
        this.words = words;
        this.size = size;
    }

    public final int nextSetBit(final int fromIndex) {
        int index = fromIndex;
        // Returning size is the "none found" result, and any fromIndex at or past the end gives it
        // at once.
        if (index >= size) {
            return size;
        }

        int i = index / 32;
        int state = words[i];
        // Clears the bits below index in the first word: for index 37 the mask is ~0x1F, which
        // keeps bits 5 to 31 of word 1.
        int bits = state & (~((1 << (index & 0x1f)) - 1));
        while (true) {
            if (bits != 0) {
                //since 'size' may not be multiple of 32, the resulting index can be greater than size
                index = (i << 5) + Integer.numberOfTrailingZeros(bits);
                if (index > size) {
                    index = size;
                }
                break;
            }

            if (++i == words.length) {
                index = size;
                break;
            }

            state = words[i];
            bits = state;
        }
        return index;
    }

    public final int nextClearBit(final int fromIndex) {
        int index = fromIndex;
        if (index >= size) {
            return size;
        }

        int i = index / 32;
        int state = words[i];
        // The word is inverted so that clear bits become set; zero padding bits past size
        // therefore look clear, which is why the result is clamped below.
        int bits = ~state & (~((1 << (index & 0x1f)) - 1));
        while (true) {
            if (bits != 0) {
                //since 'size' may not be multiple of 32, the resulting index can be greater than size
                index = (i << 5) + Integer.numberOfTrailingZeros(bits);
                if (index > size) {
                    index = size;
                }
                break;
            }

            if (++i == words.length) {
                index = size;
                break;
            }

            state = words[i];
            bits = ~state;
        }
        return index;
    }

    public final boolean isRangeClear(int fromInclusive, int toExclusive) {
        if (toExclusive < fromInclusive
                || fromInclusive < 0 || toExclusive > size) {
            throw new IllegalArgumentException();
        }

        if (toExclusive == fromInclusive) {
            return true;
        }

        int last = toExclusive - 1;
        int start = fromInclusive / 32;
        int end = last / 32;
        for (int i = start; i <= end; i++) {
            int first = i > start ? 0 : (fromInclusive & 0x1f);
            int lastBit = i < end ? 31 : (last & 0x1f);
            // Builds a mask of bits first..lastBit: first 3 and lastBit 5 give 64-8=56 (0b111000);
            // for lastBit 31, 2<<31 wraps to 0 and 0-(1<<first) still yields the top bits.
            int mask = (2 << lastBit) - (1 << first);
            if ((words[i] & mask) != 0) {
                return false;
            }
        }
        return true;
    }

    public final void reverse() {
        int[] output = new int[words.length];
        int lastWord = (size - 1) / 32;
        int wordCount = lastWord + 1;

        for (int i = 0; i < wordCount; i++) {
            long x = words[i];
            // Swaps adjacent bits, then pairs, nibbles, bytes and halves, which reverses all 32
            // bits; the masks drop sign-extension bits and the int cast drops overflow above bit
            // 31.
            x = ((x & 0x55555555L) << 1) | ((x >> 1) & 0x55555555L);
            x = ((x & 0x33333333L) << 2) | ((x >> 2) & 0x33333333L);
            x = ((x & 0x0F0F0F0FL) << 4) | ((x >> 4) & 0x0F0F0F0FL);
            x = ((x & 0x00FF00FFL) << 8) | ((x >> 8) & 0x00FF00FFL);
            x = ((x & 0x0000FFFFL) << 16) | ((x >> 16) & 0x0000FFFFL);

            // Storing each reversed word at the mirrored index reverses the array as a whole.
            output[lastWord - i] = (int) x;
        }

        int vector = size;
        int fullWords = wordCount << 5;
        if (vector != fullWords) {
            // drop the unused padding bits that the reversal moved to the front
            int extraBits = fullWords - vector;
            int backBits = extraBits;
            int frontBits = 32 - backBits;

            // Shifts the array right by the padding width across word boundaries: for size 40,
            // extraBits is 24, so original bit 0, now at 63, lands at 39.
            int prevKeep = output[0] >>> backBits;
            for (int i = 1; i < wordCount; i++) {
                int keep = output[i];
                int change = keep << frontBits;
                output[i - 1] = prevKeep | change;
                prevKeep = keep >>> backBits;
            }
            output[wordCount - 1] = prevKeep;
        }
        words = output;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof BitVector)) {
            return false;
        }
        BitVector bitVector = (BitVector) o;
        // Equal only when sizes match and every word matches, including any padding bits.
        if (size == bitVector.size && Arrays.equals(words, bitVector.words)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return size * 31 + Arrays.hashCode(words);
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder(size);
        for (int i = 0; i < size; i++) {
            // Adds a space before each group of 8 bits, so the text has one extra character per
            // group.
            if ((i & 7) == 0) {
                result.append(' ');
            }
            boolean value = ((words[i / 32] & (1 << (i & 0x1f))) == 0) ? false : true;
            result.append((char) (value ? 'X' : '.'));
        }
        return result.toString();
    }

    @Override
    public final Object clone() {
        // The word array is cloned, so the copy and the original change independently.
        return new BitVector(words.clone(), size);
    }
}
