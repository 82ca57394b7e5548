package o;

/**
 * Map kept as a linked list in insertion order; put keeps an existing value.
 */
public class EntryMap<K, V> {
    Entry<K, V> start;
    Entry<K, V> end;
    private int size = 0;

    protected Entry<K, V> findEntry(K key) {
        Entry<K, V> current = start;
        while (current != null) {
            if (current.key.equals(key)) {
                break;
            }
            current = current.next;
        }
        return current;
    }

    protected Entry<K, V> addEntry(K key, V value) {
        Entry<K, V> entry = new Entry<>(key, value);
        size++;
        if (end == null) {
            start = entry;
            end = start;
            return entry;
        }
        end.next = entry;
        entry.previous = end;
        end = entry;
        return entry;
    }

    public V put(K key, V value) {
        Entry<K, V> entry = findEntry(key);
        if (entry != null) {
            return entry.value;
        }
        addEntry(key, value);
        return null;
    }

    public V remove(K key) {
        Entry<K, V> toRemove = findEntry(key);
        if (toRemove == null) {
            return null;
        }
        size--;
        if (toRemove.previous != null) {
            toRemove.previous.next = toRemove.next;
        } else {
            start = toRemove.next;
        }
        if (toRemove.next != null) {
            toRemove.next.previous = toRemove.previous;
        } else {
            end = toRemove.previous;
        }
        toRemove.next = null;
        toRemove.previous = null;
        return toRemove.value;
    }

    public int size() {
        return size;
    }
}
