package o;

import java.util.Arrays;

/** CMAC helpers: subkey doubling in GF(2^128) and 10* padding of the last block. */
final class CmacUtil {
    private CmacUtil() {
    }

    static byte[] doubleSubkey(byte[] block) {
        if (block.length != 16) {
            throw new IllegalArgumentException("value must be a block.");
        }
        byte[] res = new byte[16];
        for (int i = 0; i < 16; i++) {
            res[i] = (byte) (block[i] << 1);
            if (i < 15) {
                res[i] = (byte) (res[i] | ((block[i + 1] & 0xff) >>> 7));
            }
        }
        if ((block[0] & 0x80) != 0) {
            res[15] = (byte) (res[15] ^ 0x87);
        }
        return res;
    }

    static byte[] pad(byte[] partial) {
        if (partial.length >= 16) {
            throw new IllegalArgumentException("x must be smaller than a block.");
        }
        byte[] res = Arrays.copyOf(partial, 16);
        res[partial.length] = (byte) 0x80;
        return res;
    }
}
