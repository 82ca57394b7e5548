/*
 * Computes a 16-byte Poly1305 tag for a message under a 32-byte key, using 26-bit limbs held in
 * longs. The message is consumed in 16-byte blocks; each block gets a 1 byte appended, is added to
 * the accumulator h, and h is multiplied by r modulo 2^130 - 5. After the last block, h is fully
 * reduced and added to s modulo 2^128. load26, load32 and store32 handle the little-endian
 * conversions.
 */
package o;

import java.util.Arrays;

final class KeyedMac {
    // Poly1305 tag: the first 16 key bytes form the clamped multiplier r, the last 16 the added pad s.
    static byte[] compute(byte[] key, byte[] message) {
        // Any key length other than 32 is rejected before reading, so the load calls below stay
        // inside the key.
        if (key.length != 32) {
            throw new IllegalArgumentException("The key length in bytes must be 32.");
        }
        long r0Value = load26(key, 0, 0);
        // These masks apply the Poly1305 clamp to r, zeroing the bits the algorithm requires to be
        // zero; this also keeps the products below within long range.
        long r1Value = load26(key, 3, 2) & 0x3ffff03L;
        long r2Value = load26(key, 6, 4) & 0x3ffc0ffL;
        long r3Value = load26(key, 9, 6) & 0x3f03fffL;
        long r4Value = load26(key, 12, 8) & 0xfffffL;
        // Multiplying by 5 folds the reduction in ahead of time. Since 2^130 is congruent to 5
        // modulo 2^130 - 5, any product part at or above 2^130 equals 5 times that part placed at
        // the bottom.
        long s1 = r1Value * 5;
        long s2 = r2Value * 5;
        long s3 = r3Value * 5;
        long s4 = r4Value * 5;

        long h0 = 0, h1 = 0, h2 = 0, h3 = 0, h4;
        h4 = 0;
        // Seventeen bytes leave room for the 1 byte appended after a full 16-byte block.
        byte[] partialBlock = new byte[17];
        // An empty message skips this loop and leaves h at zero, so the tag is s alone.
        for (int pos = 0; pos < message.length; pos += 16) {
            int partialBlockSize = Math.min(16, message.length - pos);
            System.arraycopy(message, pos, partialBlock, 0, partialBlockSize);
            // The 1 byte after the data marks the block's length. For a 5-byte tail it lands at
            // index 5; for a full block it lands at index 16, which is bit 128.
            partialBlock[partialBlockSize] = (byte) 1;
            // Earlier blocks leave old bytes in the buffer, so a short final block must zero
            // everything after its marker.
            if (partialBlockSize != 16) {
                Arrays.fill(partialBlock, partialBlockSize + 1, 17, (byte) 0);
            }
            h0 += load26(partialBlock, 0, 0);
            h1 += load26(partialBlock, 3, 2);
            h2 += load26(partialBlock, 6, 4);
            h3 += load26(partialBlock, 9, 6);
            // partialBlock[16] is 1 only for a full block. Shifting it by 24 within limb 4 places
            // it at bit 104 + 24 = 128.
            h4 += (partialBlock[16] << 24) | load26(partialBlock, 12, 8);

            // Schoolbook product of h and r, in which limbs that would land above position 4 are
            // wrapped into lower positions through the 5-times values s1 to s4.
            long d0 = h0 * r0Value + h1 * s4 + h2 * s3 + h3 * s2 + h4 * s1;
            long d1 = h0 * r1Value + h1 * r0Value + h2 * s4 + h3 * s3 + h4 * s2;
            long d2 = h0 * r2Value + h1 * r1Value + h2 * r0Value + h3 * s4 + h4 * s3;
            long d3 = h0 * r3Value + h1 * r2Value + h2 * r1Value + h3 * r0Value + h4 * s4;
            long h4_new = h0 * r4Value + h1 * r3Value + h2 * r2Value + h3 * r1Value + h4 * r0Value;

            // Each limb's bits above 26 carry upward. The carry out of limb 4 is multiplied by 5
            // and fed back into limb 0.
            d1 += d0 >> 26;
            d2 += d1 >> 26;
            d3 += d2 >> 26;
            h4_new += d3 >> 26;

            h0 = (d0 & 0x3ffffffL);
            h1 = (d1 & 0x3ffffffL);
            h2 = (d2 & 0x3ffffffL);
            h3 = (d3 & 0x3ffffffL);
            h4 = (h4_new & 0x3ffffffL);
            h0 += 5 * (h4_new >> 26);
            h1 += (h0 >> 26);
            h0 &= 0x3ffffffL;
        }

        // After the loop each limb may still exceed 26 bits, so one more full carry chain
        // normalises h.
        h2 += (h1 >> 26);
        h1 &= 0x3ffffffL;
        h3 += (h2 >> 26);
        h2 &= 0x3ffffffL;
        h4 += (h3 >> 26);
        h3 &= 0x3ffffffL;
        h0 += (h4 >> 26) * 5;
        h4 &= 0x3ffffffL;
        h1 += (h0 >> 26);
        h0 &= 0x3ffffffL;

        // g = h + 5 - 2^130. If g is non-negative, then h is at least 2^130 - 5, and g is the
        // fully reduced value.
        long g0 = h0 + 5;
        long g1 = h1 + (g0 >> 26);
        g0 &= 0x3ffffffL;
        long g2 = h2 + (g1 >> 26);
        g1 &= 0x3ffffffL;
        long g3 = h3 + (g2 >> 26);
        g2 &= 0x3ffffffL;
        long g4 = h4 + (g3 >> 26) - (1L << 26);
        g3 &= 0x3ffffffL;

        // mask is all ones when g4 is negative, which keeps h, and all zeros otherwise, which
        // takes g; the choice is made without a branch.
        long mask = (g4 >> 63);
        h0 = (h0 & mask) | (g0 & ~mask);
        h1 = (h1 & mask) | (g1 & ~mask);
        h2 = (h2 & mask) | (g2 & ~mask);
        h3 = (h3 & mask) | (g3 & ~mask);
        h4 = (h4 & mask) | (g4 & ~mask);

        // The five 26-bit limbs are repacked into four 32-bit words, and each word of s is added
        // with carries flowing upward. The carry out of w3 is discarded, which gives the sum
        // modulo 2^128.
        long w0 = ((h0 | (h1 << 26)) & 0xffffffffL);
        w0 += load32(key, 16);
        long w1 = (((h1 >> 6) | (h2 << 20)) & 0xffffffffL);
        w1 += load32(key, 20) + (w0 >> 32);
        long w2 = (((h2 >> 12) | (h3 << 14)) & 0xffffffffL);
        w2 += load32(key, 24) + (w1 >> 32);
        long w3 = (((h3 >> 18) | (h4 << 8)) & 0xffffffffL);
        w3 += load32(key, 28) + (w2 >> 32);
        byte[] result = new byte[16];
        store32(result, w0, 0);
        store32(result, w1 & 0xffffffffL, 4);
        store32(result, w2 & 0xffffffffL, 8);
        store32(result, w3 & 0xffffffffL, 12);
        return result;
    }

    /**
     * Reads 32 bits little-endian at ip, shifts them right and keeps 26 bits. Offsets 0, 3, 6, 9,
     * 12 with shifts 0, 2, 4, 6, 8 select bits 0, 26, 52, 78 and 104.
     */
    private static long load26(byte[] in, int ip, int shift) {
        return (load32(in, ip) >> shift) & 0x3ffffffL;
    }

    private static long load32(byte[] in, int ip) {
        long result = in[ip] & 0xff;
        result |= (in[ip + 1] & 0xff) << 8;
        result |= (in[ip + 2] & 0xff) << 16;
        // The last byte is widened with 0xffL, so a value of 0x80 or above does not land in the
        // int sign bit and turn the result negative.
        result |= (in[ip + 3] & 0xffL) << 24;
        return result;
    }

    /**
     * Writes the low 32 bits of value little-endian into dst at offset; any higher bits are
     * ignored.
     */
    private static void store32(byte[] dst, long value, int offset) {
        long remainingValue = value;
        for (int i = 0; i < 4; i++) {
            dst[offset + i] = (byte) (remainingValue & 0xffL);
            remainingValue >>= 8;
        }
    }
}
