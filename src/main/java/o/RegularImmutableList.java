package o;

/**
 * The immutable list over the first size slots of an array; EMPTY is the one empty list.
 */
final class RegularImmutableList<E> extends ImmutableList<E> {
    static final ImmutableList<Object> EMPTY = new RegularImmutableList<>(new Object[0], 0);

    private final transient Object[] array;
    private final transient int size;

    RegularImmutableList(Object[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    final boolean isPartialView() {
        return false;
    }

    @Override
    final Object[] internalArray() {
        return this.array;
    }

    @Override
    final int internalArrayStart() {
        return 0;
    }

    @Override
    final int internalArrayEnd() {
        return this.size;
    }

    @Override
    final int copyIntoArray(Object[] destination, int offset) {
        System.arraycopy(this.array, 0, destination, offset, this.size);
        return offset + this.size;
    }

    @Override
    public final E get(int index) {
        SafeParcelWriterCompat.IndexChecks.checkElementIndex(index, this.size);
        return (E) this.array[index];
    }
}
