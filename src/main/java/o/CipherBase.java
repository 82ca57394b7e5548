package o;

import java.security.GeneralSecurityException;

/** Primitive factory whose subclasses make the primitive in apply. */
public abstract class CipherBase extends PrimitiveFactory<Object, Object> {
    public CipherBase(Class primitiveClass) {
        super(primitiveClass);
    }

    public abstract Object apply(Object key) throws GeneralSecurityException;

    @Override
    public final Object getPrimitive(Object key) throws GeneralSecurityException {
        return apply(key);
    }
}
