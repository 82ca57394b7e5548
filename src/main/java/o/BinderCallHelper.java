package o;

import android.os.Binder;

/** Runs a read that may cross into another process. */
final class BinderCallHelper {
    private BinderCallHelper() {
    }

    interface Call<T> {
        T call();
    }

    /**
     * Runs the call; if the caller's identity is refused with a SecurityException, runs it once more
     * under this process's own identity. A second refusal propagates.
     */
    static <T> T callSafely(Call<T> call) {
        try {
            return call.call();
        } catch (SecurityException refused) {
            long token = Binder.clearCallingIdentity();
            try {
                return call.call();
            } finally {
                Binder.restoreCallingIdentity(token);
            }
        }
    }
}
