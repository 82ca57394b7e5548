package o;

import java.util.Iterator;

/**
 * Iterator that refuses remove.
 */
abstract class ReadOnlyIterator<E> implements Iterator<E> {

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
