package o;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Manages one key type: parses and validates its keys, makes new ones through its key factory and
 * hands out the primitives its factories make.
 */
public abstract class ProtoKeyManager<KeyProtoT extends ProtoMessage> {
    private final Class<KeyProtoT> keyClass;
    private final Map<Class<?>, PrimitiveFactory<?, KeyProtoT>> factories = new LinkedHashMap<>();

    @SafeVarargs
    protected ProtoKeyManager(Class<KeyProtoT> keyClass, PrimitiveFactory<?, KeyProtoT>... primitiveFactories) {
        this.keyClass = keyClass;
        for (PrimitiveFactory<?, KeyProtoT> factory : primitiveFactories) {
            if (factories.put(factory.getPrimitiveClass(), factory) != null) {
                throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive " + factory.getPrimitiveClass().getCanonicalName());
            }
        }
    }

    public final Class<KeyProtoT> getKeyClass() {
        return keyClass;
    }

    public abstract String getKeyType();

    public abstract KeyMaterialKind getKeyMaterialKind();

    public abstract ProtoKeyFactory<?, KeyProtoT> getKeyFactory();

    public abstract void validateKey(KeyProtoT key) throws GeneralSecurityException;

    public abstract KeyProtoT parseKey(ProtoBytes serializedKey) throws GeneralSecurityException;

    public final Set<Class<?>> supportedPrimitives() {
        return Collections.unmodifiableSet(factories.keySet());
    }

    public final Set<Class<?>> getSupportedPrimitives() {
        return supportedPrimitives();
    }

    /** The first primitive class this manager supports, or null when it supports none. */
    public final Class<?> getPrimitiveClass() {
        return factories.isEmpty() ? null : factories.keySet().iterator().next();
    }

    /** The primitive of class cls for a serialized key, once the key is valid. */
    public final <P> P getPrimitive(ProtoBytes serializedKey, Class<P> cls) throws GeneralSecurityException {
        KeyProtoT key = parseKey(serializedKey);
        validateKey(key);
        @SuppressWarnings("unchecked")
        PrimitiveFactory<P, KeyProtoT> factory = (PrimitiveFactory<P, KeyProtoT>) factories.get(cls);
        if (factory == null) {
            throw new IllegalArgumentException("Requested primitive class " + cls.getCanonicalName() + " not supported.");
        }
        return factory.getPrimitive(key);
    }

    /** A new key from a serialized key format, validated both as format and as key. */
    public final KeyProtoT newKey(ProtoBytes serializedFormat) throws GeneralSecurityException {
        return newKeyFrom(getKeyFactory(), serializedFormat);
    }

    private <F extends ProtoMessage> KeyProtoT newKeyFrom(ProtoKeyFactory<F, KeyProtoT> factory, ProtoBytes serializedFormat) throws GeneralSecurityException {
        F format = factory.parseKeyFormat(serializedFormat);
        factory.validateKeyFormat(format);
        KeyProtoT key = factory.createKey(format);
        validateKey(key);
        return key;
    }
}
