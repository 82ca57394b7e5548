/*
 * Key manager for an asymmetric key type. createKey parses a key template against the global
 * registry and validates the result. It then has the public-key format manager check the proto,
 * and packages the proto's serialized bytes as public KeyData.
 */
package o;

import java.security.GeneralSecurityException;

public final class KeyManagerImpl<PrimitiveT, KeyProtoT extends ProtoMessage, PublicKeyProtoT extends ProtoMessage> extends KeyManagerBase<PrimitiveT, KeyProtoT> {
    private final AsymmetricKeyManager<KeyProtoT, PublicKeyProtoT> keyManager;
    /**
     * Checks the parsed template proto before it is serialized into KeyData.
     */
    private final ProtoKeyManager<PublicKeyProtoT> keyFormat;

    public KeyManagerImpl(AsymmetricKeyManager<KeyProtoT, PublicKeyProtoT> keyManager, ProtoKeyManager<PublicKeyProtoT> keyFormat, Class<PrimitiveT> cls) {
        super(keyManager, cls);
        this.keyManager = keyManager;
        this.keyFormat = keyFormat;
    }

    public final KeyData createKey(KeyTemplate keyTemplate) throws GeneralSecurityException {
        try {
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            TemplateParser parse = TemplateParser.parse(keyTemplate, Registry.globalInstance());
            KeyValidator.validate(parse);
            ProtoMessage proto = parse.getProto();
            ((ProtoKeyManager) this.keyFormat).validateKey(proto);
            KeyDataBuilder newBuilder = KeyData.newBuilder();
            // The type URL is fixed, so every key built here carries it, whatever managers were
            // passed in.
            newBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.EciesAeadHkdfPublicKey");
            newBuilder.setValue(proto.toByteString());
            newBuilder.setKeyMaterialType(KeyMaterialKind.ASYMMETRIC_PUBLIC);
            return (KeyData) newBuilder.build();
        } catch (InvalidProtocolBufferException e) {
            throw new GeneralSecurityException("expected serialized proto of type ", e);
        }
    }
}
