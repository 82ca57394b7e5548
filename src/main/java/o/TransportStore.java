package o;

import android.database.Cursor;

/** The event store's database access: a callback that runs a query on the database, its provider, and cursor reading. */
public final class TransportStore {
    private TransportStore() {
    }

    /** Work done on the database; implementors give it under either name. */
    public interface DatabaseCallback {
        default Object queryContexts(Object db) {
            return apply(db);
        }

        default Object apply(Object db) {
            return queryContexts(db);
        }
    }

    public interface DatabaseProvider {
        Object getDatabase();
    }

    public interface CursorReader<T> {
        T read(Cursor cursor);
    }

    /** Reads the cursor with the reader and closes it. */
    public static <T> T withCursor(Cursor cursor, CursorReader<T> reader) {
        try {
            return reader.read(cursor);
        } finally {
            cursor.close();
        }
    }
}
