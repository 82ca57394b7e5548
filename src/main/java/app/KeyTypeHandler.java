package app;

import java.security.GeneralSecurityException;

/** Handles one key type: parses and validates its keys, makes new ones and their primitives. */
public abstract class KeyTypeHandler<KeyT extends KeyMessage> {
    private final Class<KeyT> keyClass;
    private final PrimitiveProducer[] producers;

    KeyTypeHandler(Class<KeyT> keyClass, PrimitiveProducer... producers) {
        this.keyClass = keyClass;
        this.producers = producers;
    }

    public final Class<KeyT> getKeyClass() {
        return keyClass;
    }

    public abstract String getKeyType();

    public abstract KeyMaterialCategory keyMaterialType();

    abstract KeyFormatFactory<?, KeyT> keyFactory();

    public abstract void validateKey(KeyT key) throws GeneralSecurityException;

    public abstract KeyT parseKey(ByteSource serialized) throws GeneralSecurityException;

    /** The primitive of a serialized key, once the key is valid. */
    final ChaChaAead getPrimitive(ByteSource serializedKey) throws GeneralSecurityException {
        KeyT key = parseKey(serializedKey);
        validateKey(key);
        return producers[0].getPrimitive((ChaChaKeyMessage) key);
    }
}
