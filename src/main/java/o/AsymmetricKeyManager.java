/*
 * Key-manager base typed by both a key message and a public-key message; it passes the key class
 * and primitive factories to ProtoKeyManager.
 */
package o;

public abstract class AsymmetricKeyManager<KeyProtoT extends ProtoMessage, PublicKeyProtoT extends ProtoMessage> extends ProtoKeyManager<KeyProtoT> {
    @SafeVarargs
    protected AsymmetricKeyManager(Class<KeyProtoT> cls, Class<PublicKeyProtoT> cls2, PrimitiveFactory<?, KeyProtoT>... factories) {
        super(cls, factories);
    }
}
