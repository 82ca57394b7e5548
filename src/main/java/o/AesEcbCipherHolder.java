/*
 * Cipher creation is deferred to each thread's first get() through initialValue. The cipher uses
 * no padding, so callers must supply input in whole 16-byte AES blocks.
 */
package o;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

/** Keeps one AES/ECB cipher instance per thread. */
final class AesEcbCipherHolder extends ThreadLocal {
    protected static final Cipher createCipher() {
        try {
            return CryptoEngineFactory.CIPHER.getInstance("AES/ECB/NOPADDING");
        } catch (GeneralSecurityException e) {
            // A missing algorithm or provider is treated as a setup failure, so the checked
            // exception is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected final Object initialValue() {
        return createCipher();
    }
}
