package app;

/**
 * Marks a tag for values of type T.
 */
public interface Tag<T> {
}
