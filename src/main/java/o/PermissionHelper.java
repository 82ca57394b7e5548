package o;

import android.content.Context;
import android.os.Process;

/** Checks whether this process holds a permission. */
final class PermissionHelper {
    private PermissionHelper() {
    }

    /** PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for this process's pid and uid. */
    static int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
