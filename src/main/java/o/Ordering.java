package o;

import java.util.Comparator;

/** Base of the comparators built from other comparators. */
abstract class Ordering<T> implements Comparator<T> {
}
