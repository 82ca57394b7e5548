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

    /** The first size slots of elements as a list; the array is used as it is, not copied. */
    static <E> ImmutableListBase<E> ofArray(Object[] elements, int size) {
        return new ImmutableArrayList<>(elements, size);
    }

    /** Iterates the elements in order. */
    ReadOnlyIterator<E> elementIterator() {
        return new ReadOnlyIterator<E>() {
            private int index;

            @Override
            public boolean hasNext() {
                return index < size();
            }

            @Override
            public E next() {
                if (index >= size()) {
                    throw new java.util.NoSuchElementException();
                }
                return get(index++);
            }
        };
    }
}
