/*
 * Key manager for symmetric XChaCha20-Poly1305 AEAD keys. It registers XChaChaPolyAeadFactory for
 * AeadCipher primitives, reports the key type URL, parses XChaChaPolyKey messages, supplies the
 * factory that creates them, and validates version and key length.
 */
package o;

import java.security.GeneralSecurityException;

public final class XChaChaPolyKeyManager extends ProtoKeyManager {
    XChaChaPolyKeyManager() {
        super(XChaChaPolyKey.class, new XChaChaPolyAeadFactory(AeadCipher.class));
    }

    @Override
    public final KeyMaterialKind getKeyMaterialKind() {
        return KeyMaterialKind.SYMMETRIC;
    }

    @Override
    public final ProtoKeyFactory<XChaChaPolyKeyFormat, XChaChaPolyKey> getKeyFactory() {
        return new XChaChaPolyKeyFactory(this, XChaChaPolyKeyFormat.class);
    }

    @Override
    public final String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key";
    }

    @Override
    public final void validateKey(ProtoMessage message) throws GeneralSecurityException {
        XChaChaPolyKey key = (XChaChaPolyKey) message;
        // The version check runs before the length check.
        KeyValidators.validateVersion(key.getVersion(), 0);
        // The key value must be exactly 32 bytes; for example, a 16-byte or 64-byte value is
        // rejected.
        if (key.getKeyValue().size() != 32) {
            throw new GeneralSecurityException("invalid XChaCha20Poly1305Key: incorrect key length");
        }
    }

    @Override
    public final ProtoMessage parseKey(ProtoBytes bytes) {
        return XChaChaPolyKey.parseFrom(bytes, ProtoExtensionRegistry.getEmptyRegistry());
    }
}
