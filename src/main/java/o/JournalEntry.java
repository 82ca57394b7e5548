package o;

import app.SendRequest;
import app.TransportContext;

/** An event as the event store keeps it: the row id it was stored under, its context and the event. */
public final class JournalEntry {
    private final long id;
    private final TransportContext context;
    private final SendRequest event;

    public JournalEntry(long id, TransportContext context, SendRequest event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }

    public long getId() {
        return this.id;
    }

    public TransportContext getContext() {
        return this.context;
    }

    public SendRequest getEvent() {
        return this.event;
    }
}
