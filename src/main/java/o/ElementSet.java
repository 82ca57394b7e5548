package o;

import java.util.AbstractSet;

/**
 * Read-only set over an internal array. list() gives the elements as a list, made once.
 */
abstract class ElementSet<E> extends AbstractSet<E> {
    private transient ImmutableListBase<E> list;

    public abstract ReadOnlyIterator<E> elementIterator();

    /** The array the elements are kept in. */
    abstract Object[] internalArray();

    /** Index of the first element in internalArray. */
    abstract int internalOffset();

    /** Number of elements in internalArray. */
    abstract int internalLength();

    /** Copies the elements into dst from offset on and returns the next free index. */
    abstract int copyInto(Object[] dst, int offset);

    abstract ImmutableListBase<E> asList();

    abstract boolean isPartialView();

    /** Whether hashCode returns a stored value. */
    abstract boolean isHashCodeCached();

    final ImmutableListBase<E> list() {
        ImmutableListBase<E> result = list;
        if (result == null) {
            result = asList();
            list = result;
        }
        return result;
    }
}
