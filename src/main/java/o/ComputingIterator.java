/*
 * Iterator whose subclasses supply items one at a time from computeNext and call endOfData to
 * signal the end. hasNext computes and caches at most one item ahead, and next hands it out, so
 * items are computed lazily and each is returned once. Removal is not supported.
 */
package o;

import java.util.Iterator;
import java.util.NoSuchElementException;

abstract class ComputingIterator<T> implements Iterator<T> {
    // 1: item ready, 2: not computed yet, 3: no more items, 4: computing
    private int state = 2;
    private T nextItem;

    protected abstract T computeNext();

    protected ComputingIterator() {
    }

    @Override
    public final boolean hasNext() {
        // State 4 means computeNext is running; calling hasNext from inside it throws
        // IllegalStateException instead of recursing.
        if (this.state != 4) {
            // Shifted by one: case 0 is state 1 (ready), case 2 is state 3 (done), and the default
            // covers state 2.
            switch (this.state - 1) {
                case 0:
                    return true;
                case 2:
                    return false;
                default:
                    // Set before computing so that a re-entrant call is detected; endOfData
                    // switches it to 3 during computeNext.
                    this.state = 4;
                    this.nextItem = computeNext();
                    if (this.state != 3) {
                        this.state = 1;
                        return true;
                    }
                    return false;
            }
        }
        throw new IllegalStateException();
    }

    @Override
    public final T next() {
        if (hasNext()) {
            // Back to not-computed, so the next hasNext calls computeNext again; the slot is
            // cleared so that the iterator does not keep the item alive.
            this.state = 2;
            T t = this.nextItem;
            this.nextItem = null;
            return t;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    protected final T endOfData() {
        this.state = 3;
        return null;
    }
}
