/*
 * Describes ChaCha20-Poly1305 keys: it pairs ChaChaKeyMessage with a producer of ChaChaAead
 * primitives, reports symmetric key material, supplies a format factory and type URL, and
 * validates and parses key messages.
 */
package app;

import java.security.GeneralSecurityException;

public final class ChaChaKeyTypeHandler extends KeyTypeHandler {
    ChaChaKeyTypeHandler() {
        super(ChaChaKeyMessage.class, new PrimitiveProducer(ChaChaAead.class));
    }

    @Override
    public final KeyMaterialCategory keyMaterialType() {
        return KeyMaterialCategory.SYMMETRIC;
    }

    @Override
    public final KeyFormatFactory<ChaChaKeyFormatMessage, ChaChaKeyMessage> keyFactory() {
        return new ChaChaKeyFormatFactory(this, ChaChaKeyFormatMessage.class);
    }

    @Override
    public final String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key";
    }

    @Override
    public final void validateKey(KeyMessage key) throws GeneralSecurityException {
        ChaChaKeyMessage keyMessage = (ChaChaKeyMessage) key;
        // The version is checked against 0 before the length is looked at.
        KeyValidators.validateVersion(keyMessage.getVersion(), 0);
        // ChaCha20-Poly1305 uses a 256-bit key, so any length other than 32 bytes is rejected.
        if (keyMessage.getKeyValue().size() != 32) {
            throw new GeneralSecurityException("invalid ChaCha20Poly1305Key: incorrect key length");
        }
    }

    @Override
    public final KeyMessage parseKey(ByteSource serialized) {
        return ChaChaKeyMessage.parseFrom(serialized, ParseRegistry.getDefault());
    }
}
