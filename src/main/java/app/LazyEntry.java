package app;

import java.util.Map;

/** A map entry whose value is a LazyValue, seen as the parsed message. */
final class LazyEntry<K> implements Map.Entry<K, Object> {
    private final Map.Entry<K, Object> entry;

    LazyEntry(Map.Entry<K, Object> entry) {
        this.entry = entry;
    }

    @Override
    public K getKey() {
        return entry.getKey();
    }

    @Override
    public Object getValue() {
        LazyValue field = (LazyValue) entry.getValue();
        return field == null ? null : field.getValue();
    }

    @Override
    public Object setValue(Object value) {
        if (!(value instanceof common.ProtoMessage)) {
            throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
        }
        return ((LazyValue) entry.getValue()).setValue((common.ProtoMessage) value);
    }
}
