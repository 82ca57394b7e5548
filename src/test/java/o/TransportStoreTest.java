package o;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import app.EventsTableNameProvider;
import app.TransportContext;
import app.TransportPriority;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TransportStoreTest {
    private static void event(SQLiteDatabase db, long contextId, long timestamp) {
        ContentValues values = new ContentValues();
        values.put("context_id", contextId);
        values.put("timestamp_ms", timestamp);
        db.insert("events", null, values);
    }

    @Test
    public void contextsWithEventsAreListedAndOldEventsPurged() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER, extras TEXT)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER, timestamp_ms INTEGER)");
        db.execSQL("INSERT INTO transport_contexts VALUES (1, 'cct', 2, 'AQI=')");
        db.execSQL("INSERT INTO transport_contexts VALUES (2, 'log', 0, NULL)");
        db.execSQL("INSERT INTO transport_contexts VALUES (3, 'idle', 1, NULL)");
        event(db, 1, 5L);
        event(db, 1, 7L);
        event(db, 2, 50L);

        // Only contexts with events are listed, each once.
        @SuppressWarnings("unchecked")
        List<TransportContext> contexts = (List<TransportContext>) TransportContextDao.INSTANCE.apply(db);
        assertEquals(2, contexts.size());
        TransportContext cct = contexts.get(0).getBackendName().equals("cct") ? contexts.get(0) : contexts.get(1);
        assertEquals(TransportPriority.HIGHEST, cct.getPriority());
        assertEquals(2, cct.getExtras().length);

        // Events strictly older than the cutoff go; the context left without events is no longer listed.
        assertEquals(2, new EventsTableNameProvider.EventPurger(10L).apply(db));
        contexts = (List<TransportContext>) TransportContextDao.INSTANCE.queryContexts(db);
        assertEquals(1, contexts.size());
        assertEquals("log", contexts.get(0).getBackendName());
        assertEquals(0, new EventsTableNameProvider.EventPurger(50L).apply(db));
    }
}
