package o;

/** Default entry of a map field, handed to the map operations with each map. */
final class LiteMapEntry<K, V> {
    private LiteMapEntry() {
    }
}
