package o;

/** Key and value types of a map field. */
class MapEntryInfo<K, V> {
}
