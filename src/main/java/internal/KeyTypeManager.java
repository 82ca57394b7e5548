package internal;

import java.security.GeneralSecurityException;

/** Manages AES-SIV keys: 64 random bytes, version 0. */
final class KeyTypeManager {
    KeyTypeManager() {
    }

    String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.AesSivKey";
    }

    KeyFactoryBase<KeyFormat, KeyProto> keyFactory() {
        return new FixedSizeKeyFactory(this, KeyFormat.class);
    }

    void validateKey(KeyProto key) throws GeneralSecurityException {
        if (key.getVersion() != 0) {
            throw new GeneralSecurityException("key has version " + key.getVersion() + "; only keys with version 0 are supported");
        }
        if (key.getKeyValue().size() != 64) {
            throw new GeneralSecurityException("invalid key size: " + key.getKeyValue().size() + ". Valid keys must have 64 bytes.");
        }
    }
}
