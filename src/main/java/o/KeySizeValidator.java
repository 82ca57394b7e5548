package o;

import java.security.GeneralSecurityException;

/** Size check of AES-CMAC keys: 32 bytes. */
final class KeySizeValidator {
    private static final int KEY_SIZE_IN_BYTES = 32;

    private KeySizeValidator() {
    }

    static void validateKeySize(int size) throws GeneralSecurityException {
        if (size != KEY_SIZE_IN_BYTES) {
            throw new GeneralSecurityException("AesCmacKey size wrong, must be 32 bytes");
        }
    }
}
