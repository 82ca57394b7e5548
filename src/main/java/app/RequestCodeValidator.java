package app;

/**
 * Checks the request code of a PrefetchState.
 */
public interface RequestCodeValidator<T> {
}
