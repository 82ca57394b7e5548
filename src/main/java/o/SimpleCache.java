/*
 * Adds a HashMap index over EntryMap's entries so that entry lookup is a hash lookup. Put and
 * remove keep the index in step with the parent map.
 */
package o;

import java.util.HashMap;

public final class SimpleCache<K, V> extends EntryMap<K, V> {
    public HashMap<K, Entry<K, V>> entries = new HashMap();

    @Override
    protected final Entry<K, V> findEntry(K key) {
        return entries.get(key);
    }

    /**
     * Unlike Map.put, an existing key keeps its old value: the call returns that value and stores
     * nothing. Only a new key is added through addEntry and indexed.
     */
    @Override
    public final V put(K key, V value) {
        Entry<K, V> entry = entries.get(key);
        if (entry != null) {
            return entry.value;
        }
        entries.put(key, addEntry(key, value));
        return null;
    }

    @Override
    public final V remove(K key) {
        // The parent removes the entry first, and then the index drops the key, so later finds
        // miss it.
        V removed = super.remove(key);
        entries.remove(key);
        return removed;
    }
}
