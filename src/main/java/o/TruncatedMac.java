/*
 * Checks MAC tags of a fixed length computed by a MacFunction. The constructor refuses tag sizes
 * under 10 bytes and does one computation up front, and verify recomputes the tag over the data
 * and throws on a mismatch.
 */
package o;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class TruncatedMac implements MacVerifier {
    private final int tagSize;
    private final MacFunction cipher;

    public TruncatedMac(MacFunction cipher, int tagSize) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        this.cipher = cipher;
        this.tagSize = tagSize;
        if (tagSize < 10) {
            throw new InvalidAlgorithmParameterException("tag size too small, need at least 10 bytes");
        } else {
            // Trial computation over empty input
            cipher.computeMac(new byte[0], tagSize);
        }
    }

    @Override
    public final void verify(byte[] tag, byte[] aad) throws GeneralSecurityException {
        // Returns normally only when the recomputed tagSize-byte MAC over aad equals tag according
        // to ByteArrays.isEqual.
        if (!ByteArrays.isEqual(this.cipher.computeMac(aad, this.tagSize), tag)) {
            throw new GeneralSecurityException("invalid MAC");
        }
    }
}
