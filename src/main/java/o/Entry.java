package o;

import java.util.Map;

/** One key and value of an EntryMap, linked to its neighbours in insertion order. */
public class Entry<K, V> implements Map.Entry<K, V> {
    final K key;
    final V value;
    Entry<K, V> next;
    Entry<K, V> previous;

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
    public V setValue(V value) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
