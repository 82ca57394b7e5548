package o;

import java.security.GeneralSecurityException;
import java.util.Set;

/** Hands out key managers of one key type, for its own primitive class or for a given one. */
interface KeyManagerProvider {
    PrimitiveManager<?> getPrimitive();

    <Q> PrimitiveManager<Q> getPrimitive(Class<Q> cls) throws GeneralSecurityException;

    Class<?> getFormatClass();

    Class<?> getManagerClass();

    Set<Class<?>> getSupportedPrimitives();
}
