package o;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** The map of a map field: changeable until made immutable, in insertion order. */
final class LiteMap<K, V> extends LinkedHashMap<K, V> {
    private static final LiteMap<?, ?> EMPTY = new LiteMap<>();
    private boolean isMutable = true;

    static {
        EMPTY.makeImmutable();
    }

    private LiteMap() {
    }

    private LiteMap(Map<K, V> map) {
        super(map);
    }

    @SuppressWarnings("unchecked")
    static <K, V> LiteMap<K, V> emptyMap() {
        return (LiteMap<K, V>) EMPTY;
    }

    void mergeFrom(LiteMap<K, V> other) {
        ensureMutable();
        if (!other.isEmpty()) {
            putAll(other);
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return isEmpty() ? Collections.<Map.Entry<K, V>>emptySet() : super.entrySet();
    }

    @Override
    public void clear() {
        ensureMutable();
        super.clear();
    }

    @Override
    public V put(K key, V value) {
        ensureMutable();
        if (key == null || value == null) {
            throw new NullPointerException();
        }
        return super.put(key, value);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        ensureMutable();
        for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public V remove(Object key) {
        ensureMutable();
        return super.remove(key);
    }

    LiteMap<K, V> mutableCopy() {
        return isEmpty() ? new LiteMap<K, V>() : new LiteMap<>(this);
    }

    void makeImmutable() {
        isMutable = false;
    }

    boolean isMutable() {
        return isMutable;
    }

    private void ensureMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
