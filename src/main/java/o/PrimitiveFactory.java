package o;

import java.security.GeneralSecurityException;

/** Makes the primitive (an AEAD, a MAC, ...) of one class from a key message. */
public abstract class PrimitiveFactory<PrimitiveT, KeyProtoT> {
    private final Class<PrimitiveT> primitiveClass;

    public PrimitiveFactory(Class<PrimitiveT> primitiveClass) {
        this.primitiveClass = primitiveClass;
    }

    final Class<PrimitiveT> getPrimitiveClass() {
        return primitiveClass;
    }

    public abstract PrimitiveT getPrimitive(KeyProtoT key) throws GeneralSecurityException;
}
