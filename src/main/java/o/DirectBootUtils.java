/*
 * Reports whether the current user's storage is unlocked, querying UserManager at most twice per
 * check. Only a positive answer is cached in a volatile static flag, so later calls return at
 * once. A negative answer is queried again on the next call.
 */
package o;

import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.os.UserManager;
import android.util.Log;

public class DirectBootUtils {
    /**
     * Below API 24 the flag starts true, so every check returns true without querying.
     */
    private static volatile boolean unlocked = !isAtLeastNougat();
    private static UserManager userManager;
    private static boolean checked = false;

    private DirectBootUtils() {
    }

    public static boolean isAtLeastNougat() {
        return Build.VERSION.SDK_INT >= 24;
    }

    public static boolean isUserUnlocked(Context context) {
        if (!DirectBootUtils.isAtLeastNougat() || DirectBootUtils.isUnlocked(context)) {
            return true;
        }
        return false;
    }

    // Tries at most twice, dropping the cached UserManager when it throws.
    private static boolean queryUserUnlocked(Context context) {
        boolean z = false;
        for (int i = 1; i <= 2; i++) {
            if (userManager == null) {
                userManager = context.getSystemService(UserManager.class);
            }
            if (userManager == null) {
                // With no UserManager service available, the user is treated as unlocked.
                return true;
            }
            try {
                // Only a user that is locked and still running gives false. An unlocked user, or
                // one that is not running, counts as unlocked.
                if (!userManager.isUserUnlocked() && userManager.isUserRunning(Process.myUserHandle())) {
                    z = false;
                } else {
                    z = true;
                }
                break;
            } catch (NullPointerException e) {
                Log.w("DirectBootUtils", "Failed to check if user is unlocked.", e);
                userManager = null;
            }
        }
        if (z) {
            // Once unlocked is known, the cached manager is released, since the flag will answer
            // from now on.
            userManager = null;
        }
        return z;
    }

    private static boolean isUnlocked(Context context) {
        // Double-checked: a lock-free read of the volatile flag, then a re-check under the class
        // lock, so only one thread queries at a time.
        if (unlocked) {
            return true;
        }
        synchronized (DirectBootUtils.class) {
            if (unlocked) {
                return true;
            }
            boolean queryUserUnlocked = DirectBootUtils.queryUserUnlocked(context);
            if (queryUserUnlocked) {
                unlocked = queryUserUnlocked;
            }
            return queryUserUnlocked;
        }
    }
}
