/*
 * Reports whether the app runs as an instant app, caching the answer together with the application
 * context it was computed for. The whole check runs under the class lock, so concurrent callers
 * with the same context reuse one computed result.
 */
package common;

import android.content.Context;
import android.os.Build;

public class InstantAppDetector {
    private static Boolean cachedInstantApp;
    private static Context cachedContext;

    public static boolean isInstantApp(Context context) {
        synchronized (InstantAppDetector.class) {
            Context applicationContext = context.getApplicationContext();
            Context context2 = cachedContext;
            if (context2 != null) {
                Boolean bool = cachedInstantApp;
                // A different application context invalidates the cache and forces a fresh check.
                if (bool != null && context2 == applicationContext) {
                    return bool;
                }
            }
            cachedInstantApp = null;
            if (Build.VERSION.SDK_INT >= 26) {
                cachedInstantApp = Boolean.valueOf(applicationContext.getPackageManager().isInstantApp());
            } else {
                // Before API 26 there is no platform query, so the answer depends on whether the
                // named runtime class can be loaded.
                try {
                    context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                    cachedInstantApp = Boolean.TRUE;
                } catch (ClassNotFoundException e) {
                    cachedInstantApp = Boolean.FALSE;
                }
            }
            cachedContext = applicationContext;
            Boolean bool2 = cachedInstantApp;
            return bool2.booleanValue();
        }
    }
}
