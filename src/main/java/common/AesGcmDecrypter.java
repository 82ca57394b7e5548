/*
 * Decrypts AES-GCM messages laid out as a 12-byte nonce followed by ciphertext and its 16-byte
 * tag, using a key whose AES size is checked at construction. Each thread reuses its own Cipher
 * from a ThreadLocal, reinitialized on every call so no state carries over between messages.
 */
package common;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesGcmDecrypter implements AuthenticatedCipher {
    private static final ThreadLocal<Cipher> cipher = new CipherThreadLocal();
    private final SecretKey key;

    public AesGcmDecrypter(byte[] bArr) throws InvalidAlgorithmParameterException {
        KeySizes.validateAesKeySize(bArr.length);
        this.key = new SecretKeySpec(bArr, "AES");
    }

    @Override // common.AuthenticatedCipher
    public final byte[] decrypt(byte[] bArr, byte[] bArr2) throws GeneralSecurityException {
        int length = bArr.length;
        // 28 is the 12-byte nonce plus the 128-bit (16-byte) tag, so anything shorter cannot hold
        // even an empty plaintext.
        if (length < 28) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        AlgorithmParameterSpec spec = (PlatformInfo.isAndroid() && PlatformInfo.apiLevel() <= 19) ? new IvParameterSpec(bArr, 0, 12) : new GCMParameterSpec(128, bArr, 0, 12);
        Cipher cipher2 = cipher.get();
        cipher2.init(2, this.key, spec);
        // Associated data is fed only when non-empty, and it must be supplied before doFinal.
        if (bArr2.length != 0) {
            cipher.get().updateAAD(bArr2);
        }
        return cipher.get().doFinal(bArr, 12, length - 12);
    }

    @Override // common.AuthenticatedCipher
    public final byte[] encrypt(byte[] bArr, byte[] bArr2) {
        throw null;
    }
}
