package o;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

/**
 * Base of the immutable collections (ImmutableList and its lists): no element is null and
 * every method that would change the collection throws UnsupportedOperationException.
 */
public abstract class ImmutableCollection<E> extends AbstractCollection<E> implements Serializable {

    ImmutableCollection() {
    }

    public abstract UnmodifiableIterator<E> unmodifiableIterator();

    @Override
    public Iterator<E> iterator() {
        return unmodifiableIterator();
    }

    /** Whether this is a view into a larger collection's storage. */
    abstract boolean isPartialView();

    /** The array the elements are kept in, or null when they are not kept in one. */
    Object[] internalArray() {
        return null;
    }

    int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }

    /** Copies the elements into destination from offset on and returns the next free index. */
    int copyIntoArray(Object[] destination, int offset) {
        for (E element : this) {
            destination[offset++] = element;
        }
        return offset;
    }

    @Override
    public final Object[] toArray() {
        return toArray(new Object[0]);
    }

    @Override
    public final <T> T[] toArray(T[] other) {
        Objects.requireNonNull(other);
        int size = size();
        if (other.length < size) {
            Object[] internal = internalArray();
            if (internal != null) {
                return (T[]) Arrays.copyOfRange(internal, internalArrayStart(), internalArrayEnd(), other.getClass());
            }
            other = (T[]) java.lang.reflect.Array.newInstance(other.getClass().getComponentType(), size);
        } else if (other.length > size) {
            other[size] = null;
        }
        copyIntoArray(other, 0);
        return other;
    }

    /** A list of the same elements in iteration order. */
    public ImmutableList<E> asImmutableList() {
        return isEmpty() ? ImmutableList.emptyList() : ImmutableList.fromArray(toArray());
    }

    Object writeReplace() {
        return new ImmutableList.SerializedForm(toArray());
    }

    @Override
    @Deprecated
    public final boolean add(E element) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(Collection<? extends E> elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean removeAll(Collection<?> elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean retainAll(Collection<?> elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    /** Collects the elements of a collection being built. */
    public abstract static class CollectionBuilder<E> {
        CollectionBuilder() {
        }

        public abstract CollectionBuilder<E> addElement(E element);

        public CollectionBuilder<E> addArray(E... elements) {
            for (E element : elements) {
                addElement(element);
            }
            return this;
        }

        public CollectionBuilder<E> addElements(Iterator<? extends E> elements) {
            while (elements.hasNext()) {
                addElement(elements.next());
            }
            return this;
        }
    }

    /**
     * Keeps the elements in an array that grows as needed. Once the array backs a built
     * collection (forceCopy), the next addition copies it first.
     */
    public abstract static class ArrayBuilder<E> extends CollectionBuilder<E> {
        Object[] contents;
        int size;
        boolean forceCopy;

        ArrayBuilder(int initialCapacity) {
            this.contents = new Object[initialCapacity];
            this.size = 0;
        }

        private void ensureRoom(int minCapacity) {
            if (this.contents.length < minCapacity) {
                int newCapacity = this.contents.length + (this.contents.length >> 1) + 1;
                if (newCapacity < minCapacity) {
                    newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
                }
                if (newCapacity < 0) {
                    newCapacity = Integer.MAX_VALUE;
                }
                this.contents = Arrays.copyOf(this.contents, newCapacity);
                this.forceCopy = false;
            } else if (this.forceCopy) {
                this.contents = this.contents.clone();
                this.forceCopy = false;
            }
        }

        public ArrayBuilder<E> appendElement(E element) {
            Objects.requireNonNull(element);
            ensureRoom(this.size + 1);
            this.contents[this.size++] = element;
            return this;
        }

        @Override
        public CollectionBuilder<E> addElement(E element) {
            return appendElement(element);
        }

        @Override
        public CollectionBuilder<E> addArray(E... elements) {
            for (int i = 0; i < elements.length; i++) {
                SafeParcelWriterCompat.checkElementNotNull(elements[i], i);
            }
            ensureRoom(this.size + elements.length);
            System.arraycopy(elements, 0, this.contents, this.size, elements.length);
            this.size += elements.length;
            return this;
        }
    }
}
