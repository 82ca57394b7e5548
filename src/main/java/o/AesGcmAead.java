/*
 * Encrypts and decrypts with AES in GCM mode, using a 12-byte IV and a 128-bit tag, and lays out
 * every ciphertext as the IV followed by the cipher output. Both methods take the Cipher held for
 * the calling thread and re-initialise it on every call with this instance's key. The key length
 * is checked once, at construction.
 */
package o;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesGcmAead implements AeadCipher {
    /**
     * Holds one Cipher per thread; each call re-initialises it, so no state from an earlier call
     * on the same thread carries over.
     */
    private static final ThreadLocal<Cipher> CIPHER_HOLDER = new CipherThreadLocal();
    private final SecretKey key;

    public AesGcmAead(byte[] bArr) throws InvalidAlgorithmParameterException {
        // The length is checked before the key is wrapped; a rejected length throws here and no
        // instance is built.
        KeyValidators.validateAesKeySize(bArr.length);
        this.key = new SecretKeySpec(bArr, "AES");
    }

    @Override
    public final byte[] decrypt(byte[] bArr, byte[] bArr2) throws GeneralSecurityException {
        // 12-byte IV followed by at least the 16-byte tag
        if (bArr.length < 28) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        AlgorithmParameterSpec algorithmParameterSpec;
        try {
            // Probes for GCMParameterSpec; if it cannot be loaded, the IV-only spec is used only
            // when PlatformChecks allows it, and decryption fails otherwise.
            Class.forName("javax.crypto.spec.GCMParameterSpec");
            // The tag length is 128 bits, and the IV is read from the first 12 bytes of the input.
            algorithmParameterSpec = new GCMParameterSpec(128, bArr, 0, 12);
        } catch (ClassNotFoundException unused) {
            if (PlatformChecks.allowsIvFallback()) {
                algorithmParameterSpec = new IvParameterSpec(bArr, 0, 12);
            } else {
                throw new GeneralSecurityException("cannot use AES-GCM: javax.crypto.spec.GCMParameterSpec not found");
            }
        }
        ThreadLocal threadLocal = CIPHER_HOLDER;
        ((Cipher) threadLocal.get()).init(2, this.key, algorithmParameterSpec);
        // AAD is fed only when it is non-empty; a null array throws NullPointerException here.
        if (bArr2.length != 0) {
            ((Cipher) threadLocal.get()).updateAAD(bArr2);
        }
        // Decrypts everything after the IV, tag included; for example, a 28-byte input gives an
        // empty plaintext, and a tag mismatch makes doFinal throw.
        return ((Cipher) threadLocal.get()).doFinal(bArr, 12, bArr.length - 12);
    }

    @Override
    public final byte[] encrypt(byte[] bArr, byte[] bArr2) throws GeneralSecurityException {
        // 12-byte random IV, then ciphertext and 16-byte tag
        byte[] iv = new byte[12];
        // Each call draws a fresh IV; reusing an IV with the same key would break GCM.
        new java.security.SecureRandom().nextBytes(iv);
        ThreadLocal threadLocal = CIPHER_HOLDER;
        ((Cipher) threadLocal.get()).init(1, this.key, new GCMParameterSpec(128, iv));
        if (bArr2.length != 0) {
            ((Cipher) threadLocal.get()).updateAAD(bArr2);
        }
        // doFinal returns the ciphertext with the tag appended; for example, 5 plaintext bytes
        // give 21 bytes here and a 33-byte result.
        byte[] body = ((Cipher) threadLocal.get()).doFinal(bArr);
        byte[] out = new byte[12 + body.length];
        System.arraycopy(iv, 0, out, 0, 12);
        System.arraycopy(body, 0, out, 12, body.length);
        return out;
    }
}
