/*
 * Applies Reed-Solomon coding over a 256-element Galois field to a byte range, either to all bytes
 * or to only the even or odd positions.
 */
package o;

public final class ReedSolomonEncoder {
    private final GaloisFieldEncoder encoder;

    public ReedSolomonEncoder() {
        GaloisFieldEncoder galoisFieldEncoder = new GaloisFieldEncoder(GaloisField.FIELD_256_DEFAULT);
        this.encoder = galoisFieldEncoder;
    }

    /**
     * i is the offset, i2 the data length, i3 the check length, and i4 picks all bytes (0), even
     * positions (1) or odd positions (2). For example, i2=4, i3=2, i4=1 gathers positions 0, 2 and
     * 4 and passes a check count of 1.
     */
    public final void encode(byte[] bArr, int i, int i2, int i3, int i4) throws EncodingException {
        int length = i2 + i3;
        int i5 = i4 == 0 ? 1 : 2;
        int[] iArr = new int[length / i5];
        int i6 = 0;
        for (int i7 = 0; i7 < length; i7++) {
            if (i4 == 0 || i7 % 2 == i4 - 1) {
                iArr[i7 / i5] = bArr[i7 + i] & 255;
            }
        }
        try {
            this.encoder.encode(iArr, i3 / i5);
        } catch (ReedSolomonException unused) {
            throw EncodingException.createInstance();
        }
        // Only the first i2 positions are written back, using the same position filter.
        while (i6 < i2) {
            if (i4 == 0 || i6 % 2 == i4 - 1) {
                bArr[i6 + i] = (byte) iArr[i6 / i5];
            }
            i6++;
        }
    }
}
