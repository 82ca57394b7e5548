package app;

import android.content.Context;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the phone verifications in progress, one per number: a new request for a number whose
 * verification is still running (within its timeout) is refused unless a new code is forced.
 */
public final class VerificationHelper {
    /** One verification in progress. */
    static final class Entry {
        final AuthCallback callback;
        final long timeoutSeconds;
        final boolean retry;
        final long startedAt;
        Object session;

        Entry(AuthCallback callback, long timeoutSeconds, boolean retry, long startedAt) {
            this.callback = callback;
            this.timeoutSeconds = timeoutSeconds;
            this.retry = retry;
            this.startedAt = startedAt;
        }
    }

    private final Context context;
    private final Map<String, Entry> entries = new HashMap<>();

    public VerificationHelper(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return context;
    }

    /** True while a verification for the number is in progress and its timeout has not run out. */
    public final synchronized boolean isBlank(String phoneNumber) {
        Entry entry = entries.get(phoneNumber);
        if (entry == null) {
            return false;
        }
        if (SystemClock.elapsedRealtime() - entry.startedAt >= entry.timeoutSeconds * 1000L) {
            entries.remove(phoneNumber);
            return false;
        }
        return true;
    }

    /** Refuses a request for a number whose verification is in progress. */
    public final void reject(AuthCallback callback, String phoneNumber) {
        callback.onError("VERIFICATION_IN_PROGRESS : " + phoneNumber);
    }

    public final synchronized void clear(String phoneNumber) {
        entries.remove(phoneNumber);
    }

    public final synchronized void track(String phoneNumber, AuthCallback callback, long timeoutSeconds, boolean retry) {
        entries.put(phoneNumber, new Entry(callback, timeoutSeconds, retry, SystemClock.elapsedRealtime()));
    }

    /** The service accepted the request: its reply (the verification session) is kept with the entry. */
    final synchronized void sent(String phoneNumber, Object session) {
        Entry entry = entries.get(phoneNumber);
        if (entry != null) {
            entry.session = session;
        }
    }
}
