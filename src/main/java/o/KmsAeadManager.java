/*
 * Key manager for AEAD keys whose material is remote. It registers KmsAeadFactory for AeadCipher
 * primitives, reports the key type URL, parses KmsKey messages, and hands out a KmsKeyFactory that
 * works from KmsKeyFormat messages.
 */
package o;

import java.security.GeneralSecurityException;

public final class KmsAeadManager extends ProtoKeyManager {
    KmsAeadManager() {
        super(KmsKey.class, new KmsAeadFactory(AeadCipher.class));
    }

    @Override
    public final KeyMaterialKind getKeyMaterialKind() {
        return KeyMaterialKind.REMOTE;
    }

    @Override
    public final ProtoKeyFactory<KmsKeyFormat, KmsKey> getKeyFactory() {
        return new KmsKeyFactory(this, KmsKeyFormat.class);
    }

    @Override
    public final String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.KmsAeadKey";
    }

    @Override
    public final void validateKey(ProtoMessage key) throws GeneralSecurityException {
        // Only the version is checked here, against 0.
        KeyValidators.validateVersion(((KmsKey) key).getVersion(), 0);
    }

    @Override
    public final ProtoMessage parseKey(ProtoBytes bytes) {
        // Parses with an empty extension registry, so no extensions are recognised.
        return KmsKey.parseFrom(bytes, ProtoExtensionRegistry.getEmptyRegistry());
    }
}
