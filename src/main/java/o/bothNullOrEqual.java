package o;

import java.util.Iterator;

/**
 * Iterator of the immutable collections: remove() always throws.
 */
public abstract class bothNullOrEqual<E> implements Iterator<E> {
    protected bothNullOrEqual() {
    }

    @Override
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
