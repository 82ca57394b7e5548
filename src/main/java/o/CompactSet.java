package o;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;

/** A set kept in one array list: small and cheap for the few elements it is used with. */
public final class CompactSet<E> extends AbstractSet<E> {
    private final ArrayList<E> elements = new ArrayList<>();

    @Override
    public boolean add(E element) {
        if (this.elements.contains(element)) {
            return false;
        }
        return this.elements.add(element);
    }

    @Override
    public Iterator<E> iterator() {
        return this.elements.iterator();
    }

    @Override
    public int size() {
        return this.elements.size();
    }
}
