package o;

import java.util.Iterator;

/**
 * Iterator of the immutable collections: remove() always throws.
 */
public abstract class UnmodifiableIterator<E> implements Iterator<E> {
    protected UnmodifiableIterator() {
    }

    @Override
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
