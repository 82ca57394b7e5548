package o;

import java.security.GeneralSecurityException;

/** Manages AES-CMAC keys; its key factory checks formats against it. */
final class SymmetricKeyManager {
    private static final int MIN_TAG_SIZE_IN_BYTES = 10;
    private static final int MAX_TAG_SIZE_IN_BYTES = 16;

    static void validateParams(SymmetricKeyManager manager, CmacParams params) throws GeneralSecurityException {
        if (params.getParams() < MIN_TAG_SIZE_IN_BYTES) {
            throw new GeneralSecurityException("tag size too short");
        }
        if (params.getParams() > MAX_TAG_SIZE_IN_BYTES) {
            throw new GeneralSecurityException("tag size too long");
        }
    }
}
