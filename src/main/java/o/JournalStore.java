package o;

import java.io.Closeable;

public interface JournalStore extends Closeable {
    int count();

    void setValue(KeyDef keyDef, long columnCount);

    boolean contains(KeyDef keyDef);

    long sizeOf(KeyDef keyDef);

    JournalEntry lookup(KeyDef keyDef, TransactionContext transactionContext);

    Iterable<KeyDef> keys();

    Iterable<JournalEntry> valuesFor(KeyDef keyDef);

    void removeAll(Iterable<JournalEntry> journalEntries);

    void updateEntries(Iterable<JournalEntry> iterable);
}
