package o;

/** A request for the entry stored under one key. */
public final class EntryQuery {
    final String key;

    public EntryQuery(String key) {
        this.key = key;
    }
}
