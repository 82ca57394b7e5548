/*
 * Wraps permission-to-op lookup and proxy-op noting behind an API level check, so releases before
 * Android M get fixed fallback values.
 */
package app;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;

public final class AppOpsCompat {

    public static String opForPermission(String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return AppOpsManager.permissionToOp(permission);
        } else {
            // Below API 23, no op name exists for a permission.
            return null;
        }
    }

    public static int noteProxyOp(Context context,
                                  String permission, String packageName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(
                    permission, packageName);
        } else {
            // The pre-M fallback is 1, the value of AppOpsManager.MODE_IGNORED.
            return 1;
        }
    }
}
