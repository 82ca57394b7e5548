package o;

/**
 * Source of values of type T that a SourceWrapper reads from.
 */
public interface ValueSource<T> {
}
