/*
 * Holds one Entry and one ExtendedEntry, created with each TraceHolder, as plain holders of public
 * string fields.
 */
package o;

public class TraceHolder {
    public ExtendedEntry extendedEntry = new ExtendedEntry((byte) 0);
    public Entry entry = new Entry((byte) 0);

    /**
     * Inner, non-static class, so each instance is tied to an enclosing TraceHolder.
     */
    public class Entry {
        public String key;
        public String value;
        private TraceHolder owner;

        /**
         * The byte argument is ignored; this constructor behaves like the no-argument one.
         */
        public Entry(byte b) {
        }

        public Entry() {
        }
    }

    public class ExtendedEntry {
        public String description;
        public String key;
        private TraceHolder owner;
        public String note;
        public String value;

        public ExtendedEntry(byte b) {
        }

        public ExtendedEntry() {
        }
    }
}
