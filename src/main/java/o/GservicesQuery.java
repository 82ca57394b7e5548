package o;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads single settings from the services settings provider. Values read are kept until the provider
 * reports a change (invalidate), so a setting is asked of the provider once per change.
 */
final class GservicesQuery {
    static final Uri uri = Uri.parse("content://com.google.android.gsf.gservices");
    private static final Map<String, String> cache = new HashMap<>();

    private GservicesQuery() {
    }

    /** The value under key, or defaultValue when the provider has none or cannot be reached. */
    static String getString(ContentResolver resolver, String key, String defaultValue) {
        synchronized (cache) {
            if (cache.containsKey(key)) {
                String cached = cache.get(key);
                return cached != null ? cached : defaultValue;
            }
        }
        String value = null;
        Cursor cursor = resolver.query(uri, null, null, new String[] {key}, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    value = cursor.getString(cursor.getColumnCount() > 1 ? 1 : 0);
                }
            } finally {
                cursor.close();
            }
        }
        synchronized (cache) {
            cache.put(key, value);
        }
        return value != null ? value : defaultValue;
    }

    /** Drops every value read so far. */
    static void invalidate() {
        synchronized (cache) {
            cache.clear();
        }
    }
}
