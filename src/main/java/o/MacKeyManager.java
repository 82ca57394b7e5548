package o;

import java.security.GeneralSecurityException;

/** Checks of the HMAC key parameters: a known hash and a tag between 10 bytes and the hash size. */
final class MacKeyManager {
    private MacKeyManager() {
    }

    static void validateKey(ScaleParams params) throws GeneralSecurityException {
        if (params.getValue() < 10) {
            throw new GeneralSecurityException("tag size too small");
        }
        int max;
        switch (params.getScale()) {
            case SHA1:
                max = 20;
                break;
            case SHA224:
                max = 28;
                break;
            case SHA256:
                max = 32;
                break;
            case SHA384:
                max = 48;
                break;
            case SHA512:
                max = 64;
                break;
            default:
                throw new GeneralSecurityException("unknown hash type");
        }
        if (params.getValue() > max) {
            throw new GeneralSecurityException("tag size too big");
        }
    }
}
