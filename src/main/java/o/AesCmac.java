/*
 * Computes a MAC over a byte array with an AES key, using AES in ECB mode without padding as the
 * single-block cipher. The constructor checks the key size, wraps the key and derives two subkeys
 * once. Each computeMac call then builds a fresh cipher, chains the input blocks through it, and
 * mixes one subkey into the final block. The subkeys are the only state kept between calls.
 */
package o;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class AesCmac implements MacFunction {
    private final SecretKey key;
    private final byte[] subkey1;
    private final byte[] subkey2;

    public AesCmac(byte[] bArr) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Key lengths the validator rejects fail here, before any cipher is built.
        KeyValidator.validateAesKeySize(bArr.length);
        this.key = new SecretKeySpec(bArr, "AES");
        Cipher newCipher = newCipher();
        // Mode 1 is Cipher.ENCRYPT_MODE; this class only ever encrypts.
        newCipher.init(1, this.key);
        // Subkeys are derived by doubling the encryption of a zero block
        byte[] firstSubkey = CmacUtil.doubleSubkey(newCipher.doFinal(new byte[16]));
        this.subkey1 = firstSubkey;
        // The second subkey is derived from the first, so this order matters.
        this.subkey2 = CmacUtil.doubleSubkey(firstSubkey);
    }

    private static Cipher newCipher() throws NoSuchAlgorithmException, NoSuchPaddingException {
        return CryptoEngines.CIPHER.getInstance("AES/ECB/NoPadding");
    }

    @Override
    public final byte[] computeMac(byte[] gcmIv, int gcmCipherTextLength) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // The result is a prefix of one 16-byte block. A negative length passes this check and
        // makes Arrays.copyOf throw at the end.
        if (gcmCipherTextLength > 16) {
            throw new InvalidAlgorithmParameterException("outputLength too large, max is 16 bytes");
        }
        Cipher newCipher = newCipher();
        newCipher.init(1, this.key);
        int length = gcmIv.length;
        // Number of 16-byte blocks, at least one, so an empty input still has a final block: 20
        // bytes give 2, 32 give 2, 0 gives 1.
        int max = Math.max(1, (int) Math.ceil(length / 16.0d));
        // The last block is XORed with subkey1 when complete, otherwise padded and XORed with subkey2
        byte[] lastBlock = max * 16 == length ? Bytes.xor(gcmIv, (max - 1) * 16, this.subkey1, 0, 16) : Bytes.xor(CmacUtil.pad(Arrays.copyOfRange(gcmIv, (max - 1) * 16, length)), this.subkey2);
        byte[] state = new byte[16];
        // Every block but the last is CBC-chained into the state. For 20 bytes this runs once over
        // bytes 0 to 15, and the 4 bytes left are padded above.
        for (int i = 0; i < max - 1; i++) {
            state = newCipher.doFinal(Bytes.xor(state, 0, gcmIv, i * 16, 16));
        }
        // The subkey-mixed last block is XORed with the state and encrypted, then cut to the
        // requested length.
        return Arrays.copyOf(newCipher.doFinal(Bytes.xor(lastBlock, state)), gcmCipherTextLength);
    }
}
