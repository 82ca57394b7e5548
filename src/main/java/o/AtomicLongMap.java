/*
 * Plain mutable holder pairing a count with a name, with no behaviour.
 */
package o;

public final class AtomicLongMap {
    public int count;
    public String name;
}
