package o;

import java.util.LinkedHashMap;

/**
 * A map that keeps entries in the order they were put.
 */
public class IterableMap<K, V> extends LinkedHashMap<K, V> {
}
