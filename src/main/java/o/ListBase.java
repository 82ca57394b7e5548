/*
 * Declares an abstract subtype of BaseCollection that adds no members of its own.
 */
package o;

abstract class ListBase<E> extends BaseCollection<E> {
}
