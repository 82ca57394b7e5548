package o;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

public final class MetadataValueReader {
    private static String appId;
    private static Object LOCK = new Object();
    private static boolean initialized;
    private static int version;

    public static String getAppId(Context context) {
        initialize(context);
        return appId;
    }

    public static int getVersion(Context context) {
        initialize(context);
        return version;
    }

    private static void initialize(Context context) {
        synchronized (LOCK) {
            if (!initialized) {
                initialized = true;
                try {
                    Bundle bundle = Wrappers.getPackageManagerWrapper(context).getPackageInfo(context.getPackageName(), 128).metaData;
                    if (bundle == null) {
                        return;
                    }
                    appId = bundle.getString("com.google.app.id");
                    version = 12451000;
                } catch (PackageManager.NameNotFoundException e) {
                    Log.wtf("MetadataValueReader", "This should never happen.", e);
                }
            }
        }
    }
}
