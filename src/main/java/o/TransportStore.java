package o;

import android.database.Cursor;

/** The event store's database access: a callback that runs a query on the database, its provider, and cursor reading. */
public final class TransportStore {
    private TransportStore() {
    }

    public interface DatabaseCallback {
        Object queryContexts(Object db);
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
