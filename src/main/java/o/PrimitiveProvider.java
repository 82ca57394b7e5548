/*
 * Pairs an asymmetric key manager with a format manager and builds a new KeyManagerImpl from them
 * on each getPrimitive call. The class and supported-primitive queries are answered directly from
 * the two held objects.
 */
package o;

import java.security.GeneralSecurityException;
import java.util.Set;

final class PrimitiveProvider implements KeyManagerProvider {
    final AsymmetricKeyManager manager;
    final ProtoKeyManager format;

    PrimitiveProvider(AsymmetricKeyManager keyManager, ProtoKeyManager keyFormat) {
        this.manager = keyManager;
        this.format = keyFormat;
    }

    @Override
    public final PrimitiveManager<?> getPrimitive() {
        AsymmetricKeyManager keyManager = this.manager;
        ProtoKeyManager keyFormat = this.format;
        // The no-argument form uses the manager's own primitive class.
        Class primitiveClass = keyManager.getPrimitiveClass();
        return new KeyManagerImpl<>(keyManager, keyFormat, primitiveClass);
    }

    @Override
    public final Class<?> getFormatClass() {
        return this.format.getClass();
    }

    @Override
    public final Class<?> getManagerClass() {
        return this.manager.getClass();
    }

    @Override
    public final <Q> PrimitiveManager<Q> getPrimitive(Class<Q> cls) throws GeneralSecurityException {
        try {
            AsymmetricKeyManager keyManager = this.manager;
            ProtoKeyManager keyFormat = this.format;
            return new KeyManagerImpl<>(keyManager, keyFormat, cls);
        } catch (IllegalArgumentException e) {
            throw new GeneralSecurityException("Primitive type not supported", e);
        }
    }

    @Override
    public final Set<Class<?>> getSupportedPrimitives() {
        return this.manager.getSupportedPrimitives();
    }
}
