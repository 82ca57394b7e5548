package o;

/**
 * Base of the collections of E.
 */
abstract class BaseCollection<E> {
}
