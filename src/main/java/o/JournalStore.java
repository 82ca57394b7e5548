/*
 * Declares a closeable store of journal entries grouped under TransportContext keys, with a long
 * value settable per key, lookups that also take a SendRequest, and bulk removal and update of
 * entries.
 */
package o;

import java.io.Closeable;

import app.SendRequest;
import app.TransportContext;

public interface JournalStore extends Closeable {
    int count();

    void setValue(TransportContext keyDef, long columnCount);

    boolean contains(TransportContext keyDef);

    long sizeOf(TransportContext keyDef);

    JournalEntry lookup(TransportContext keyDef, SendRequest transactionContext);

    Iterable<TransportContext> keys();

    Iterable<JournalEntry> valuesFor(TransportContext keyDef);

    void removeAll(Iterable<JournalEntry> journalEntries);

    void updateEntries(Iterable<JournalEntry> iterable);
}
