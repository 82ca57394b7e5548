package app;

import java.security.GeneralSecurityException;

/** ChaCha20-Poly1305 authenticated encryption: output is 12-byte nonce, ciphertext and 16-byte tag. */
public interface ChaChaAead {
    byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException;

    byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException;
}
