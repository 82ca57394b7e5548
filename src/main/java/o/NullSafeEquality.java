package o;

import java.util.List;

/** Equality checks of the values a record compares before raising its changed flag; null equals only null. */
final class NullSafeEquality {
    private NullSafeEquality() {
    }

    static boolean stringsEqual(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }

    static boolean objectsEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Same size and equal elements in the same order. */
    static boolean listsEqual(List<String> first, List<String> second) {
        return first == null ? second == null : first.equals(second);
    }
}
