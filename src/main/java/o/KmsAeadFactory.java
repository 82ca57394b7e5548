package o;

import java.security.GeneralSecurityException;

/** The AEAD of a remote key: asked of the key service client that supports the key's URI. */
final class KmsAeadFactory extends PrimitiveFactory<AeadCipher, KmsKey> {
    KmsAeadFactory(Class<AeadCipher> cls) {
        super(cls);
    }

    @Override
    public final AeadCipher getPrimitive(KmsKey key) throws GeneralSecurityException {
        String keyUri = key.getParams().getKeyUri();
        return app.ClientRegistry.getClient(keyUri).getAead(keyUri);
    }
}
