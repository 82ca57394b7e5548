package o;

/** A key manager bound to one primitive class. */
public interface PrimitiveManager<P> extends KeyManager<P> {
    Class<P> getPrimitiveClass();
}
