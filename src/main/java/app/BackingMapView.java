package app;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/** The entries of a FieldMap in key order: the array part, then the tree part. */
class BackingMapView<K extends Comparable<K>, V> extends AbstractSet<Map.Entry<K, V>> {
    private final FieldMap<K, V> map;

    BackingMapView(FieldMap<K, V> map) {
        this.map = map;
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        return new Iterator<Map.Entry<K, V>>() {
            private int pos = -1;
            private boolean nextCalledBeforeRemove;
            private Iterator<Map.Entry<K, V>> overflow;

            @Override
            public boolean hasNext() {
                return pos + 1 < map.entryList.size() || (!map.overflowEntries.isEmpty() && overflowIterator().hasNext());
            }

            @Override
            public Map.Entry<K, V> next() {
                nextCalledBeforeRemove = true;
                if (++pos < map.entryList.size()) {
                    return map.entryList.get(pos);
                }
                if (map.overflowEntries.isEmpty()) {
                    throw new NoSuchElementException();
                }
                return overflowIterator().next();
            }

            @Override
            public void remove() {
                if (!nextCalledBeforeRemove) {
                    throw new IllegalStateException("remove() was called before next()");
                }
                nextCalledBeforeRemove = false;
                map.checkMutable();
                if (pos < map.entryList.size()) {
                    map.removeArrayEntryAt(pos--);
                } else {
                    overflowIterator().remove();
                }
            }

            private Iterator<Map.Entry<K, V>> overflowIterator() {
                if (overflow == null) {
                    overflow = map.overflowEntries.entrySet().iterator();
                }
                return overflow;
            }
        };
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean contains(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
        Object existing = map.get(entry.getKey());
        Object value = entry.getValue();
        return existing == value || (existing != null && existing.equals(value));
    }

    @Override
    public boolean add(Map.Entry<K, V> entry) {
        if (contains(entry)) {
            return false;
        }
        map.put(entry.getKey(), entry.getValue());
        return true;
    }

    @Override
    public boolean remove(Object o) {
        if (!contains(o)) {
            return false;
        }
        map.remove(((Map.Entry<?, ?>) o).getKey());
        return true;
    }

    @Override
    public void clear() {
        map.clear();
    }
}
