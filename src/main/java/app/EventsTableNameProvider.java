/*
 * Supplies the fixed events database name through a provider interface. It nests EventPurger, a
 * database callback that deletes rows in the events table older than a cutoff, and forwards static
 * XML and connection helpers to the shared o.EventPurger instance.
 */
package app;

import android.database.sqlite.SQLiteDatabase;

import androidx.databinding.ViewDataBinding;

import java.net.URLConnection;
import java.util.Objects;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public final class EventsTableNameProvider implements ViewDataBinding._200<String> {
    @Override
    public final Object get() {
        Objects.requireNonNull("com.google.android.datatransport.events", "Cannot return null from a non-@Nullable @Provides method");
        return "com.google.android.datatransport.events";
    }

    public static final class EventPurger implements o.TransportStore.DatabaseCallback {
        /**
         * INSTANCE holds an outer EventsTableNameProvider, not an EventPurger.
         */
        public static final EventsTableNameProvider INSTANCE = new EventsTableNameProvider();
        /**
         * Stays 0 with the no-argument constructor, in which case only rows with negative
         * timestamps match the delete.
         */
        private long cutoffMs;

        public EventPurger(long cutoffMs) {
            this.cutoffMs = cutoffMs;
        }

        @Override
        public final Object apply(Object database) {
            long cutoff = this.cutoffMs;
            SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) database;
            // The cutoff is bound as a string argument, and the deleted-row count is returned.
            // Only rows strictly below the cutoff are deleted: with cutoff 1000, a row at 999 is
            // deleted but one at 1000 is kept.
            return Integer.valueOf(sqLiteDatabase.delete("events", "timestamp_ms < ?", new String[]{String.valueOf(cutoff)}));
        }

        public EventPurger() {
        }

        /**
         * The map data API's XML helpers live in o.EventPurger; these hand over to it.
         */
        public static String getChildText(Element element, String tagName) {
            return o.EventPurger.INSTANCE.getTagValue(element, tagName);
        }

        public static Document parseDocument(URLConnection connection) {
            return o.EventPurger.INSTANCE.parseDocument(connection);
        }

        public static URLConnection openConnection(String url) {
            return o.EventPurger.INSTANCE.openConnection(url);
        }
    }
}
