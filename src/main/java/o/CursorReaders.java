package o;

import android.database.Cursor;
import android.util.Base64;

import java.util.ArrayList;
import java.util.List;

import app.TransportContext;
import app.TransportPriority;

/** Readers of the event store's query cursors. */
public final class CursorReaders {
    private CursorReaders() {
    }

    /** Rows of (_id, backend_name, priority, extras) as transport contexts. */
    public static final class TransportContextsReader implements TransportStore.CursorReader<List<TransportContext>> {
        public static final TransportContextsReader INSTANCE = new TransportContextsReader();

        @Override
        public List<TransportContext> read(Cursor cursor) {
            List<TransportContext> contexts = new ArrayList<>();
            while (cursor.moveToNext()) {
                String extras = cursor.getString(3);
                contexts.add(new StoredContext(cursor.getString(1), TransportPriority.values()[cursor.getInt(2)],
                        extras == null ? null : Base64.decode(extras, Base64.DEFAULT)));
            }
            return contexts;
        }
    }

    static final class StoredContext extends TransportContext {
        private final String backendName;
        private final TransportPriority priority;
        private final byte[] extras;

        StoredContext(String backendName, TransportPriority priority, byte[] extras) {
            this.backendName = backendName;
            this.priority = priority;
            this.extras = extras;
        }

        @Override
        public byte[] getExtras() {
            return this.extras;
        }

        @Override
        public TransportPriority getPriority() {
            return this.priority;
        }

        @Override
        public String getBackendName() {
            return this.backendName;
        }
    }
}
