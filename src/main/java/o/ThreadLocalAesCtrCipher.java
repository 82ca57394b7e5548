package o;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

final class ThreadLocalAesCtrCipher extends ThreadLocal {
    protected static final Cipher createCipher() {
        try {
            return CryptoEngineFactory.CIPHER.getInstance("AES/CTR/NoPadding");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected final Object initialValue() {
        return createCipher();
    }
}
