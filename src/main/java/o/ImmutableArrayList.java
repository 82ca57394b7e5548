/*
 * Immutable list backed by an array whose first size slots hold the elements. It reports itself as
 * a full, non-partial view running from index 0 to size, and the shared empty instance uses a
 * zero-length array.
 */
package o;

final class ImmutableArrayList<E> extends ImmutableListBase<E> {
    static final ImmutableListBase<Object> EMPTY = new ImmutableArrayList(new Object[0], 0);
    private transient Object[] elements;
    private final transient int size;

    @Override
    final int internalArrayStart() {
        return 0;
    }

    @Override
    final boolean isPartialView() {
        return false;
    }

    ImmutableArrayList(Object[] objArr, int i) {
        this.elements = objArr;
        this.size     = i;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final E get(int i) {
        // Bounds are checked against size, not the array length, so any slots past size stay
        // unreachable.
        ParcelWriteHelper.IndexChecks.checkElementIndex(i, this.size);
        return (E) this.elements[i];
    }

    @Override
    final Object[] internalArray() {
        return this.elements;
    }

    @Override
    final int internalArrayEnd() {
        return this.size;
    }

    @Override
    final int copyIntoArray(Object[] objArr, int i) {
        // Copies the elements into objArr starting at i and returns the next free index; for
        // example, size 3 at offset 2 returns 5.
        System.arraycopy(this.elements, 0, objArr, i, this.size);
        return i + this.size;
    }
}
