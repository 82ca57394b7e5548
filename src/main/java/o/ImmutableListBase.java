package o;

import java.util.AbstractList;

/**
 * Read-only list over a slice of an internal array; the list methods that change it are refused by
 * AbstractList.
 */
abstract class ImmutableListBase<E> extends AbstractList<E> {

    /** The array the elements are kept in. */
    abstract Object[] internalArray();

    /** Index of the first element in internalArray. */
    abstract int internalArrayStart();

    /** Index after the last element in internalArray. */
    abstract int internalArrayEnd();

    /** Whether the list is a view of part of a larger array. */
    abstract boolean isPartialView();

    /** Copies the elements into dst from offset on and returns the next free index. */
    abstract int copyIntoArray(Object[] dst, int offset);
}
