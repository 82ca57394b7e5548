package o;

/**
 * Spreads the bits of hash codes so that close values land in different table slots.
 */
final class HashMixer {
    private HashMixer() {
    }

    static int hashOf(Object o) {
        int h = o.hashCode();
        return h ^ (h >>> 16) ^ (h >>> 7);
    }
}
