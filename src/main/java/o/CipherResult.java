package o;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/** AES-CMAC of a key, its tags cut to the key's tag size. */
final class CipherResult implements MacVerifier {
    private final TruncatedMac verifier;

    CipherResult(byte[] key, int tagSize) throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        try {
            this.verifier = new TruncatedMac(new AesCmac(key), tagSize);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            // AES/ECB/NoPadding is always present
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final void verify(byte[] tag, byte[] data) throws GeneralSecurityException {
        verifier.verify(tag, data);
    }
}
