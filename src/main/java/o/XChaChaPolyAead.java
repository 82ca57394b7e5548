package o;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.SecureRandom;
import java.util.Arrays;

/**
 * XChaCha20-Poly1305: a 24-byte random nonce, HChaCha20 subkey, ChaCha20 stream from counter 1 and
 * a Poly1305 tag (KeyedMac) over aad and ciphertext. Output is nonce || ciphertext || tag.
 */
final class XChaChaPolyAead implements AeadCipher {
    private static final int NONCE_SIZE = 24;
    private static final int TAG_SIZE = 16;
    private static final SecureRandom RANDOM = new SecureRandom();
    private final int[] key;

    XChaChaPolyAead(byte[] key) throws InvalidKeyException {
        if (key.length != 32) {
            throw new InvalidKeyException("The key length in bytes must be 32.");
        }
        this.key = toInts(key, 0, 8);
    }

    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        if (plaintext.length > Integer.MAX_VALUE - NONCE_SIZE - TAG_SIZE) {
            throw new GeneralSecurityException("plaintext too long");
        }
        byte[] nonce = new byte[NONCE_SIZE];
        RANDOM.nextBytes(nonce);
        byte[] out = new byte[NONCE_SIZE + plaintext.length + TAG_SIZE];
        System.arraycopy(nonce, 0, out, 0, NONCE_SIZE);
        int[] subKey = hChaCha20(nonce);
        int[] chachaNonce = {0, toInt(nonce, 16), toInt(nonce, 20)};
        byte[] ciphertext = xorStream(subKey, chachaNonce, plaintext, 0, plaintext.length);
        System.arraycopy(ciphertext, 0, out, NONCE_SIZE, ciphertext.length);
        byte[] tag = KeyedMac.compute(polyKey(subKey, chachaNonce), macData(associatedData, ciphertext));
        System.arraycopy(tag, 0, out, NONCE_SIZE + ciphertext.length, TAG_SIZE);
        return out;
    }

    @Override
    public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        if (ciphertext.length < NONCE_SIZE + TAG_SIZE) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        byte[] nonce = Arrays.copyOf(ciphertext, NONCE_SIZE);
        int[] subKey = hChaCha20(nonce);
        int[] chachaNonce = {0, toInt(nonce, 16), toInt(nonce, 20)};
        byte[] body = Arrays.copyOfRange(ciphertext, NONCE_SIZE, ciphertext.length - TAG_SIZE);
        byte[] tag = Arrays.copyOfRange(ciphertext, ciphertext.length - TAG_SIZE, ciphertext.length);
        byte[] expected = KeyedMac.compute(polyKey(subKey, chachaNonce), macData(associatedData, body));
        if (!ByteArrays.isEqual(expected, tag)) {
            throw new GeneralSecurityException("invalid MAC");
        }
        return xorStream(subKey, chachaNonce, body, 0, body.length);
    }

    private int[] hChaCha20(byte[] nonce) {
        int[] state = new int[16];
        setSigma(state);
        System.arraycopy(key, 0, state, 4, 8);
        for (int i = 0; i < 4; i++) {
            state[12 + i] = toInt(nonce, 4 * i);
        }
        rounds(state);
        int[] subKey = new int[8];
        System.arraycopy(state, 0, subKey, 0, 4);
        System.arraycopy(state, 12, subKey, 4, 4);
        return subKey;
    }

    private static byte[] polyKey(int[] subKey, int[] nonce) {
        return Arrays.copyOf(block(subKey, nonce, 0), 32);
    }

    private static byte[] macData(byte[] aad, byte[] ciphertext) {
        int aadPadded = (aad.length + 15) / 16 * 16;
        int ctPadded = (ciphertext.length + 15) / 16 * 16;
        byte[] data = new byte[aadPadded + ctPadded + 16];
        System.arraycopy(aad, 0, data, 0, aad.length);
        System.arraycopy(ciphertext, 0, data, aadPadded, ciphertext.length);
        putLong(data, aadPadded + ctPadded, aad.length);
        putLong(data, aadPadded + ctPadded + 8, ciphertext.length);
        return data;
    }

    private static byte[] xorStream(int[] subKey, int[] nonce, byte[] in, int offset, int length) {
        byte[] out = new byte[length];
        int counter = 1;
        for (int pos = 0; pos < length; pos += 64) {
            byte[] stream = block(subKey, nonce, counter++);
            int n = Math.min(64, length - pos);
            for (int i = 0; i < n; i++) {
                out[pos + i] = (byte) (in[offset + pos + i] ^ stream[i]);
            }
        }
        return out;
    }

    private static byte[] block(int[] subKey, int[] nonce, int counter) {
        int[] state = new int[16];
        setSigma(state);
        System.arraycopy(subKey, 0, state, 4, 8);
        state[12] = counter;
        System.arraycopy(nonce, 0, state, 13, 3);
        int[] working = state.clone();
        rounds(working);
        byte[] out = new byte[64];
        for (int i = 0; i < 16; i++) {
            int v = working[i] + state[i];
            out[4 * i] = (byte) v;
            out[4 * i + 1] = (byte) (v >>> 8);
            out[4 * i + 2] = (byte) (v >>> 16);
            out[4 * i + 3] = (byte) (v >>> 24);
        }
        return out;
    }

    private static void setSigma(int[] state) {
        state[0] = 0x61707865;
        state[1] = 0x3320646e;
        state[2] = 0x79622d32;
        state[3] = 0x6b206574;
    }

    private static void rounds(int[] s) {
        for (int i = 0; i < 10; i++) {
            quarterRound(s, 0, 4, 8, 12);
            quarterRound(s, 1, 5, 9, 13);
            quarterRound(s, 2, 6, 10, 14);
            quarterRound(s, 3, 7, 11, 15);
            quarterRound(s, 0, 5, 10, 15);
            quarterRound(s, 1, 6, 11, 12);
            quarterRound(s, 2, 7, 8, 13);
            quarterRound(s, 3, 4, 9, 14);
        }
    }

    private static void quarterRound(int[] x, int a, int b, int c, int d) {
        x[a] += x[b];
        x[d] = Integer.rotateLeft(x[d] ^ x[a], 16);
        x[c] += x[d];
        x[b] = Integer.rotateLeft(x[b] ^ x[c], 12);
        x[a] += x[b];
        x[d] = Integer.rotateLeft(x[d] ^ x[a], 8);
        x[c] += x[d];
        x[b] = Integer.rotateLeft(x[b] ^ x[c], 7);
    }

    private static int[] toInts(byte[] bytes, int offset, int count) {
        int[] out = new int[count];
        for (int i = 0; i < count; i++) {
            out[i] = toInt(bytes, offset + 4 * i);
        }
        return out;
    }

    private static int toInt(byte[] b, int i) {
        return (b[i] & 0xff) | (b[i + 1] & 0xff) << 8 | (b[i + 2] & 0xff) << 16 | (b[i + 3] & 0xff) << 24;
    }

    private static void putLong(byte[] b, int offset, long v) {
        for (int i = 0; i < 8; i++) {
            b[offset + i] = (byte) (v >>> (8 * i));
        }
    }
}
