package app;

/**
 * Holder of one text entry.
 */
public class AtomicDouble {

    public static class Entry {
        public String value;
    }

}
