package o;

/** Describes the entries of a map field: the key and value types of its default entry. */
final class MapMetadata<K, V> {
    private MapMetadata() {
    }
}
