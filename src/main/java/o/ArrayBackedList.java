/*
 * A growable list kept in an array whose first size slots hold the elements, with random access by
 * index. Each mutator first calls the inherited checkModifiable, then changes the array and bumps
 * modCount. When the array is full, capacity grows to size * 3 / 2 + 1. One shared EMPTY instance
 * is frozen when the class loads, and copyWithCapacity builds a separate list over a resized copy.
 */
package o;

import java.util.Arrays;
import java.util.RandomAccess;

final class ArrayBackedList<E> extends FreezableList<E> implements RandomAccess, ResizableList<E> {
    /**
     * Returned by every call to emptyList; makeImmutable is applied once, right after it is built
     * in the static block.
     */
    private static final ArrayBackedList EMPTY;
    static {
        final ArrayBackedList list = new ArrayBackedList(new Object[0], 0);
        (EMPTY = list).makeImmutable();
    }
    
    public static <E> ArrayBackedList<E> emptyList() {
        return EMPTY;
    }
    
    private E[] array;
    private int size;
    
    ArrayBackedList() {
        // Default capacity is 10 slots holding no elements.
        this((E[])new Object[10], 0);
    }
    
    private ArrayBackedList(final E[] array, final int size) {
        this.array = array;
        this.size = size;
    }
    
    @Override
    public final boolean add(final E element) {
        this.checkModifiable();
        if (this.size == this.array.length) {
            // Growth example: a full list of 10 moves to an array of 16, and a zero-length array
            // grows to 1.
            this.array = Arrays.copyOf(this.array, this.size * 3 / 2 + 1);
        }
        this.array[this.size++] = element;
        ++super.modCount;
        return true;
    }
    
    @Override
    public final void add(final int index, final E element) {
        this.checkModifiable();
        if (index < 0 || index > this.size) {
            throw new IndexOutOfBoundsException(this.outOfBoundsMsg(index));
        }
        Object[] array;
        if (this.size < this.array.length) {
            array = this.array;
            System.arraycopy(array, index, array, index + 1, this.size - index);
        }
        else {
            // When full, the new array is filled around the gap in two copies, so each element
            // moves only once; e.g. size 4 and index 1 give length 7, with old [0,1) kept in place
            // and old [1,4) placed at [2,5).
            array = new Object[this.size * 3 / 2 + 1];
            System.arraycopy(this.array, 0, array, 0, index);
            System.arraycopy(this.array, index, array, index + 1, this.size - index);
            this.array = (E[])array;
        }
        this.array[index] = element;
        ++this.size;
        ++super.modCount;
    }
    
    @Override
    public final E get(final int n) {
        this.checkIndex(n);
        return this.array[n];
    }
    
    @Override
    public final E remove(final int index) {
        this.checkModifiable();
        this.checkIndex(index);
        final Object[] array = this.array;
        final E e = (E)array[index];
        final int size = this.size;
        // Removing the last element needs no shift.
        if (index < size - 1) {
            System.arraycopy(array, index + 1, array, index, size - index - 1);
        }
        --this.size;
        ++super.modCount;
        return e;
    }
    
    @Override
    public final E set(final int n, final E e) {
        this.checkModifiable();
        this.checkIndex(n);
        final Object[] array = this.array;
        final Object o = array[n];
        array[n] = e;
        // Replacing an element also counts as a modification here.
        ++super.modCount;
        return (E)o;
    }
    
    @Override
    public final int size() {
        return this.size;
    }
    
    private final void checkIndex(final int n) {
        if (n < 0 || n >= this.size) {
            throw new IndexOutOfBoundsException(this.outOfBoundsMsg(n));
        }
    }
    
    private final String outOfBoundsMsg(final int i) {
        final int size = this.size;
        final StringBuilder sb = new StringBuilder(35);
        sb.append("Index:");
        sb.append(i);
        sb.append(", Size:");
        sb.append(size);
        return sb.toString();
    }
    
    @Override
    public final ResizableList copyWithCapacity(final int n) {
        // Capacity n must hold every current element; an n below size throws
        // IllegalArgumentException.
        if (n >= this.size) {
            return new ArrayBackedList((E[])Arrays.copyOf((E[])this.array, n), this.size);
        }
        throw new IllegalArgumentException();
    }
}
