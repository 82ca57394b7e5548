/*
 * Keeps one timestamped entry per key, with an optional requester, to decide whether a
 * verification for that key can reuse a recent request. cacheAndCreate stores an entry and wraps
 * the callbacks with the key. tryResend reuses an entry younger than two minutes and replaces any
 * other with a requester-less one.
 */
package o;

import android.app.Activity;

import com.google.firebase.auth.PhoneAuthProvider;

import java.util.Map;
import java.util.concurrent.Executor;

public final class VerificationCache {
    static final Map<String, AssetPathFetcher> cache = new CompactMap<>();

    static void removeEntry(String str) {
        cache.remove(str);
    }

    private static void putEntry(String str, VerificationRequester requester) {
        // Stamped with the same clock value that tryResend compares against.
        cache.put(str, new AssetPathFetcher(requester, LruCache._access$500_2()._access$400()));
    }

    public static PhoneAuthProvider.OnVerificationStateChangedCallbacks cacheAndCreate(String str, PhoneAuthProvider.OnVerificationStateChangedCallbacks onVerificationStateChangedCallbacks, VerificationRequester requester) {
        putEntry(str, requester);
        return new AssetFileDescriptorLocalUriFetcher(onVerificationStateChangedCallbacks, str);
    }

    public static boolean tryResend(String str, PhoneAuthProvider.OnVerificationStateChangedCallbacks onVerificationStateChangedCallbacks, Activity activity, Executor executor) {
        if (cache.containsKey(str)) {
            AssetPathFetcher assetPathFetcher = cache.get(str);
            // Entries younger than two minutes are reused instead of being replaced.
            if (LruCache._access$500_2()._access$400() - assetPathFetcher.access$500 < 120000L) {
                VerificationRequester requester = assetPathFetcher.access$300;
                if (requester != null) {
                    requester.requestVerification(onVerificationStateChangedCallbacks, activity, executor, str);
                }
                return true;
            }
            // For an entry stored at 0 ms, a call at 130000 ms lands here and replaces it with no
            // requester. A repeat call within two minutes then returns true but requests nothing.
            putEntry(str, null);
            return false;
        }
        // A first call for an unknown key returns false but leaves an entry behind.
        putEntry(str, null);
        return false;
    }

    public static void clearCache() {
        cache.clear();
    }
}
