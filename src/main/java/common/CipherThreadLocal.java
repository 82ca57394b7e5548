package common;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

/** Keeps one AES/GCM cipher instance per thread. */
final class CipherThreadLocal extends ThreadLocal<Cipher> {
    @Override
    protected final Cipher initialValue() {
        try {
            return Cipher.getInstance("AES/GCM/NoPadding");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
