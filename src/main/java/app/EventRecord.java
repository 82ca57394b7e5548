/*
 * Record of an event's name, source and timestamp in milliseconds, plus an active flag. Only
 * pending can change after construction, and it always starts false.
 */
package app;

public final class EventRecord {
    public final boolean active;
    public final String name;
    boolean pending;
    public final String source;
    public final long timeMillis;

    public EventRecord(String name, String source, long timeMillis) {
        // The three-argument form marks the record inactive.
        this(name, source, timeMillis, false);
    }

    public EventRecord(String name, String source, long timeMillis, boolean active) {
        this.name = name;
        this.source = source;
        this.timeMillis = timeMillis;
        this.pending = false;
        this.active = active;
    }
}
