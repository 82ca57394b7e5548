package o;

import java.util.NoSuchElementException;

/**
 * List iterator over positions 0..size-1 that reads each element through elementAt.
 */
abstract class BitmapTransitionFactory<E> extends UnmodifiableListIterator<E> {
    private final int size;
    private int position;

    protected BitmapTransitionFactory(int size, int position) {
        SafeParcelWriterCompat.IndexChecks.checkPositionIndex(position, size);
        this.size = size;
        this.position = position;
    }

    protected abstract E elementAt(int index);

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return elementAt(this.position++);
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override
    public final E previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return elementAt(--this.position);
    }

    @Override
    public final int previousIndex() {
        return this.position - 1;
    }
}
