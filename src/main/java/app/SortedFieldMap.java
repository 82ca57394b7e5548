package app;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The field map of a FieldSet: locking it also makes the lists of repeated fields unchangeable. */
final class SortedFieldMap<K extends FieldInfo<K>, V> extends FieldMap<K, V> {
    SortedFieldMap(int arraySize) {
        super(arraySize);
    }

    @Override
    @SuppressWarnings("unchecked")
    void lock() {
        if (!isImmutable()) {
            for (int i = 0; i < arraySize(); i++) {
                Map.Entry<K, V> entry = arrayEntryAt(i);
                if (entry.getKey().isRepeated()) {
                    entry.setValue((V) Collections.unmodifiableList((List<?>) entry.getValue()));
                }
            }
            for (Map.Entry<K, V> entry : overflowEntries()) {
                if (entry.getKey().isRepeated()) {
                    entry.setValue((V) Collections.unmodifiableList((List<?>) entry.getValue()));
                }
            }
        }
        super.lock();
    }
}
