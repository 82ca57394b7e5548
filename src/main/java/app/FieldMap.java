package app;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Map sorted by key that keeps its first keys in a sorted array and the rest in a tree, since a
 * message rarely has more fields than the array holds. lock() makes it unchangeable.
 */
class FieldMap<K extends Comparable<K>, V> extends AbstractMap<K, V> {
    private final int maxArraySize;
    List<Entry> entryList = Collections.emptyList();
    Map<K, V> overflowEntries = Collections.emptyMap();
    Map<K, V> overflowEntriesDescending = Collections.emptyMap();
    private boolean isImmutable;
    private BackingMapView<K, V> lazyEntrySet;

    FieldMap(int arraySize) {
        this.maxArraySize = arraySize;
    }

    void lock() {
        if (!isImmutable) {
            overflowEntries = overflowEntries.isEmpty() ? Collections.<K, V>emptyMap() : Collections.unmodifiableMap(overflowEntries);
            overflowEntriesDescending = overflowEntriesDescending.isEmpty() ? Collections.<K, V>emptyMap() : Collections.unmodifiableMap(overflowEntriesDescending);
            isImmutable = true;
        }
    }

    boolean isImmutable() {
        return isImmutable;
    }

    int arraySize() {
        return entryList.size();
    }

    Map.Entry<K, V> arrayEntryAt(int index) {
        return entryList.get(index);
    }

    Iterable<Map.Entry<K, V>> overflowEntries() {
        return overflowEntries.isEmpty() ? Collections.<Map.Entry<K, V>>emptySet() : overflowEntries.entrySet();
    }

    @Override
    public int size() {
        return entryList.size() + overflowEntries.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean containsKey(Object key) {
        K k = (K) key;
        return binarySearchInArray(k) >= 0 || overflowEntries.containsKey(k);
    }

    @Override
    @SuppressWarnings("unchecked")
    public V get(Object key) {
        K k = (K) key;
        int index = binarySearchInArray(k);
        if (index >= 0) {
            return entryList.get(index).getValue();
        }
        return overflowEntries.get(k);
    }

    @Override
    public V put(K key, V value) {
        checkMutable();
        int index = binarySearchInArray(key);
        if (index >= 0) {
            return entryList.get(index).setValue(value);
        }
        if (entryList.isEmpty() && !(entryList instanceof ArrayList)) {
            entryList = new ArrayList<>(maxArraySize);
        }
        int insertionPoint = -(index + 1);
        if (insertionPoint >= maxArraySize) {
            return getOverflowEntriesMutable().put(key, value);
        }
        if (entryList.size() == maxArraySize) {
            // The last array entry moves to the tree to make room.
            Entry last = entryList.remove(maxArraySize - 1);
            getOverflowEntriesMutable().put(last.getKey(), last.getValue());
        }
        entryList.add(insertionPoint, new Entry(key, value));
        return null;
    }

    @Override
    public void clear() {
        checkMutable();
        if (!entryList.isEmpty()) {
            entryList.clear();
        }
        if (!overflowEntries.isEmpty()) {
            overflowEntries.clear();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public V remove(Object key) {
        checkMutable();
        K k = (K) key;
        int index = binarySearchInArray(k);
        if (index >= 0) {
            return removeArrayEntryAt(index);
        }
        if (overflowEntries.isEmpty()) {
            return null;
        }
        return overflowEntries.remove(k);
    }

    V removeArrayEntryAt(int index) {
        checkMutable();
        V removed = entryList.remove(index).getValue();
        if (!overflowEntries.isEmpty()) {
            // The first tree entry moves into the array.
            java.util.Iterator<Map.Entry<K, V>> iterator = getOverflowEntriesMutable().entrySet().iterator();
            Map.Entry<K, V> first = iterator.next();
            entryList.add(new Entry(first.getKey(), first.getValue()));
            iterator.remove();
        }
        return removed;
    }

    private int binarySearchInArray(K key) {
        int left = 0;
        int right = entryList.size() - 1;
        if (right >= 0) {
            int cmp = key.compareTo(entryList.get(right).getKey());
            if (cmp > 0) {
                return -(right + 2);
            } else if (cmp == 0) {
                return right;
            }
        }
        while (left <= right) {
            int mid = (left + right) / 2;
            int cmp = key.compareTo(entryList.get(mid).getKey());
            if (cmp < 0) {
                right = mid - 1;
            } else if (cmp > 0) {
                left = mid + 1;
            } else {
                return mid;
            }
        }
        return -(left + 1);
    }

    @Override
    public java.util.Set<Map.Entry<K, V>> entrySet() {
        if (lazyEntrySet == null) {
            lazyEntrySet = new BackingMapView<>(this);
        }
        return lazyEntrySet;
    }

    void checkMutable() {
        if (isImmutable) {
            throw new UnsupportedOperationException();
        }
    }

    private SortedMap<K, V> getOverflowEntriesMutable() {
        checkMutable();
        if (overflowEntries.isEmpty() && !(overflowEntries instanceof TreeMap)) {
            TreeMap<K, V> tree = new TreeMap<>();
            overflowEntries = tree;
            overflowEntriesDescending = tree.descendingMap();
        }
        return (SortedMap<K, V>) overflowEntries;
    }

    /** An entry of the array part; its value can be set while the map is not locked. */
    final class Entry implements Map.Entry<K, V>, Comparable<Entry> {
        private final K key;
        private V value;

        Entry(K key, V value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public K getKey() {
            return key;
        }

        @Override
        public V getValue() {
            return value;
        }

        @Override
        public int compareTo(Entry other) {
            return getKey().compareTo(other.getKey());
        }

        @Override
        public V setValue(V newValue) {
            checkMutable();
            V oldValue = this.value;
            this.value = newValue;
            return oldValue;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Map.Entry)) {
                return false;
            }
            Map.Entry<?, ?> other = (Map.Entry<?, ?>) o;
            return java.util.Objects.equals(key, other.getKey()) && java.util.Objects.equals(value, other.getValue());
        }

        @Override
        public int hashCode() {
            return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
        }

        @Override
        public String toString() {
            return key + "=" + value;
        }
    }
}
