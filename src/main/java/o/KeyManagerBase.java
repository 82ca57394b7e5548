package o;

import java.security.GeneralSecurityException;

/**
 * Key manager for one primitive class over a ProtoKeyManager: makes keys from serialized key
 * formats, and primitives from serialized or parsed keys once they are valid.
 */
public class KeyManagerBase<P, KeyProtoT extends ProtoMessage> implements PrimitiveManager<P> {
    private final ProtoKeyManager<KeyProtoT> manager;
    private final Class<P> primitiveClass;

    public KeyManagerBase(ProtoKeyManager<KeyProtoT> manager, Class<P> primitiveClass) {
        if (!manager.supportedPrimitives().contains(primitiveClass) && !Void.class.equals(primitiveClass)) {
            throw new IllegalArgumentException(String.format("key manager %s does not support primitive class %s", manager, primitiveClass.getName()));
        }
        this.manager = manager;
        this.primitiveClass = primitiveClass;
    }

    @Override
    public final Class<P> getPrimitiveClass() {
        return primitiveClass;
    }

    @Override
    public final KeyDataRecord getKeyData(ByteSequence serializedKeyFormat) {
        ProtoMessage key = createKey(serializedKeyFormat);
        return KeyData.newBuilder().setTypeUrl(manager.getKeyType()).setValue(key.toByteString()).setKeyMaterialType(manager.getKeyMaterialKind()).build();
    }

    /** The primitive of a serialized key. */
    @Override
    public final P createKeyFormat(ByteSequence serializedKey) throws GeneralSecurityException {
        return primitive(ProtoBytes.copyFrom(serializedKey.toByteArray()));
    }

    /** The primitive of a parsed key, which must be of this manager's key class. */
    @Override
    public final P parseKey(ProtoMessage key) throws GeneralSecurityException {
        if (!manager.getKeyClass().isInstance(key)) {
            throw new GeneralSecurityException("Expected proto of type " + manager.getKeyClass().getName());
        }
        return primitive(key.toByteString());
    }

    /** A new key from a serialized key format. */
    @Override
    public final ProtoMessage createKey(ByteSequence serializedKeyFormat) {
        try {
            return manager.newKey(ProtoBytes.copyFrom(serializedKeyFormat.toByteArray()));
        } catch (GeneralSecurityException e) {
            throw KeyManagerBase.<RuntimeException>sneakyThrow(e);
        }
    }

    private P primitive(ProtoBytes serializedKey) throws GeneralSecurityException {
        if (Void.class.equals(primitiveClass)) {
            throw new GeneralSecurityException("Cannot create a primitive for Void");
        }
        return manager.getPrimitive(serializedKey, primitiveClass);
    }

    // Rethrows a checked exception that the interface does not declare.
    @SuppressWarnings("unchecked")
    private static <X extends Throwable> X sneakyThrow(Throwable thrown) throws X {
        throw (X) thrown;
    }
}
