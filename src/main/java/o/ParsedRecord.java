/*
 * Declares an abstract record that exposes a string array and a timestamp.
 */
package o;

public abstract class ParsedRecord {
    public abstract String[] values();
    public abstract long timestamp();
}
