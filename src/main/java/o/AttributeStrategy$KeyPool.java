/*
 * Reads string settings from the Gservices content provider through one lazily created,
 * process-wide instance. getInstance checks the read permission once. With the permission it
 * builds an instance that registers an observer; without it, it builds a stub whose lookups return
 * null. lookup goes through readSetting, which runs readValue via BinderCallHelper. reset
 * unregisters the observer and clears the instance.
 */
package o;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.util.Log;

final class AttributeStrategy$KeyPool implements AttributeStrategy {
    /**
     * Guarded by the class lock taken in both getInstance and reset.
     */
    private static AttributeStrategy$KeyPool instance;

    private final Context context;
    private final ContentObserver observer;

    static AttributeStrategy$KeyPool getInstance(Context context) {
        synchronized (AttributeStrategy$KeyPool.class) {
            if (instance == null) {
                // The permission is checked only when the instance is created, and the result
                // holds until reset.
                var hasPermission = PermissionHelper.checkPermission(
                                context, "com.google.android.providers.gsf.permission.READ_GSERVICES")
                        == PackageManager.PERMISSION_GRANTED;

                instance = hasPermission
                           ? new AttributeStrategy$KeyPool(context)
                           : new AttributeStrategy$KeyPool();
            }

            return instance;
        }
    }

    private AttributeStrategy$KeyPool(Context contextParam) {
        context = contextParam;
        observer = new GservicesObserver(this, null);

        // notifyForDescendants is true, so changes under child URIs of the query URI are reported
        // too.
        context.getContentResolver()
                .registerContentObserver(GservicesQuery.uri, true, observer);
    }

    /**
     * Stub used without the permission: with no context, readSetting returns null for every key.
     */
    private AttributeStrategy$KeyPool() {
        context = null;
        observer = null;
    }

    private final String readSetting(String resigtryKey) {
        if (context == null) {
            return null;
        }

        try {
            // Only IllegalStateException and SecurityException are caught, logged and turned into
            // null; other exceptions propagate.
            return BinderCallHelper.callSafely(() -> readValue(resigtryKey));
        } catch (IllegalStateException | SecurityException ex) {
            // A null key is logged as "null"; a key "foo" gives the message "Unable to read
            // GServices for: foo".
            String keyText = String.valueOf(resigtryKey);
            Log.e("GservicesLoader", keyText.length() != 0
                                        ? "Unable to read GServices for: ".concat(keyText)
                                        : new String("Unable to read GServices for: "),
                    ex);
        }

        return null;
    }

    final String readValue(String resigtryKey) {
        return GservicesQuery.getString(context.getContentResolver(), resigtryKey, null);
    }

    static void reset() {
        synchronized (AttributeStrategy$KeyPool.class) {
            // Only an instance built with the permission has an observer to unregister; a stub is
            // simply cleared.
            if (instance != null
                    && instance.context != null
                    && instance.observer != null) {
                instance.context
                        .getContentResolver()
                        .unregisterContentObserver(instance.observer);
            }

            // Clearing makes the next getInstance re-check the permission and register a new
            // observer.
            instance = null;
        }
    }

    @Override
    public final Object lookup(String name) {
        return readSetting(name);
    }
}
