package o;

/**
 * Holder of name/value entries.
 */
public class StackReport {

    public static class Entry {
        public String name;
        public String value;
    }

}
