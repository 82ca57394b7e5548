package app;

import java.util.Iterator;
import java.util.Map;

/** The entries of a FieldMap from the largest key down: the tree part, then the array part. */
final class BackingMapIterator<K extends Comparable<K>, V> implements Iterator<Map.Entry<K, V>> {
    private final FieldMap<K, V> map;
    private int pos;
    private Iterator<Map.Entry<K, V>> overflow;

    BackingMapIterator(FieldMap<K, V> map) {
        this.map = map;
        this.pos = map.entryList.size();
    }

    @Override
    public boolean hasNext() {
        return (pos > 0 && pos <= map.entryList.size()) || overflowIterator().hasNext();
    }

    @Override
    public Map.Entry<K, V> next() {
        if (overflowIterator().hasNext()) {
            return overflowIterator().next();
        }
        return map.entryList.get(--pos);
    }

    private Iterator<Map.Entry<K, V>> overflowIterator() {
        if (overflow == null) {
            overflow = map.overflowEntriesDescending.entrySet().iterator();
        }
        return overflow;
    }
}
