package internal;

/**
 * Marks a tag for values of type T.
 */
public interface TypeTag<T> {
}
