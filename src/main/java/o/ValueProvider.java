package o;

/** Provides a value on demand. */
public interface ValueProvider<T> {
    T provide();
}
