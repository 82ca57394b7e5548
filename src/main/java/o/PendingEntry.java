package o;

/** An entry waiting to be saved; an entry without an id has not been stored yet. */
public final class PendingEntry {
    final Entry entry;

    public PendingEntry(Entry entry) {
        this.entry = entry;
    }

    /** A stored value under its key; the store gives it an id when it is first inserted. */
    public static final class Entry {
        private Long id;
        private final String key;
        private final String value;

        public Entry(Long id, String key, String value) {
            this.id = id;
            this.key = key;
            this.value = value;
        }

        public Long getId() {
            return this.id;
        }

        void setId(Long id) {
            this.id = id;
        }

        public String getKey() {
            return this.key;
        }

        public String getValue() {
            return this.value;
        }
    }
}
