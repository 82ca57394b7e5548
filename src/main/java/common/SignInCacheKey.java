/*
 * Pairs a singleton key value, whose five fields are all null, with a process-wide Storage helper
 * that reads saved sign-in data from private shared preferences. Storage is created once through
 * getInstance under a static lock and bound to the application context; each read then takes the
 * instance's own lock. getSavedAccount builds a per-user preference key and parses the stored JSON
 * into an account object, returning null when the id, the entry or the parse is missing or fails.
 */
package common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class SignInCacheKey implements ViewDataBinding._200 {
    /**
     * The private constructor makes this the only instance created here, so equals and hashCode
     * see the same all-null fields.
     */
    public static final SignInCacheKey INSTANCE = new SignInCacheKey();
    public final String accountName = null;

    public final String idToken = null;

    public final String serverClientId = null;

    public final Long expiration = null;

    public final Long issuedAt = null;

    private SignInCacheKey() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SignInCacheKey)) {
            return false;
        }
        SignInCacheKey signInCacheKey = (SignInCacheKey) obj;
        String str = this.accountName;
        String str2 = signInCacheKey.accountName;
        // Each field is compared null-safely: two nulls match, otherwise equals decides; with all
        // fields null every check passes.
        boolean z = str == str2 || (str != null && str.equals(str2));
        String str3 = this.idToken;
        String str4 = signInCacheKey.idToken;
        z = z && (str3 == str4 || (str3 != null && str3.equals(str4)));
        str = this.serverClientId;
        str2 = signInCacheKey.serverClientId;
        z = z && (str == str2 || (str != null && str.equals(str2)));
        Long l = this.expiration;
        Long l2 = signInCacheKey.expiration;
        z = z && (l == l2 || (l != null && l.equals(l2)));
        l = this.issuedAt;
        Long l3 = signInCacheKey.issuedAt;
        return z && (l == l3 || (l != null && l.equals(l3)));
    }

    @Override
    public final int hashCode() {
        // Nine slots in a fixed order, four of them constant false, feed Arrays.hashCode; with the
        // null fields the result is the same constant on every call.
        Object[] objArr = new Object[9];
        objArr[0] = Boolean.valueOf(false);
        objArr[1] = Boolean.valueOf(false);
        objArr[2] = this.accountName;
        objArr[3] = Boolean.valueOf(false);
        objArr[4] = Boolean.valueOf(false);
        objArr[5] = this.idToken;
        objArr[6] = this.serverClientId;
        objArr[7] = this.expiration;
        objArr[8] = this.issuedAt;
        return Arrays.hashCode(objArr);
    }

    public static final class Storage {
        private static final Lock LOCK = new ReentrantLock();
        private static Storage instance;
        private Lock lock;
        private SharedPreferences prefs;

        public Storage() {
        }

        /**
         * getString and getSavedAccount need an instance from getInstance, since only this
         * constructor sets lock and prefs.
         */
        private Storage(Context context) {
            this.lock = new ReentrantLock();
            // Mode 0 is Context.MODE_PRIVATE, so the preferences file is private to this app.
            this.prefs = context.getSharedPreferences("com.google.android.gms.signin", 0);
        }

        public static Storage getInstance(Context context) {
            Objects.requireNonNull(context, "null reference");
            LOCK.lock();
            try {
                if (instance == null) {
                    // The application context is stored instead of the caller's, so the long-lived
                    // singleton does not hold a shorter-lived context.
                    instance = new Storage(context.getApplicationContext());
                }
                Storage storage = instance;
                return storage;
            } finally {
                LOCK.unlock();
            }
        }

        public final String getString(String key) {
            // The per-instance lock serializes reads; an absent key returns null.
            this.lock.lock();
            try {
                String string = this.prefs.getString(key, null);
                return string;
            } finally {
                this.lock.unlock();
            }
        }

        public final GoogleSignInAccount getSavedAccount(String userId) {
            if (TextUtils.isEmpty(userId)) {
                return null;
            }
            // The key joins a fixed prefix and the user id with a colon, for example user id u1
            // gives googleSignInAccount:u1.
            String string = getString("googleSignInAccount" + ":" + userId);
            if (string != null) {
                try {
                    // A JSONException from parsing is swallowed, so malformed stored data yields
                    // null just like a missing entry.
                    return GoogleSignInAccount._access$400(string);
                } catch (org.json.JSONException accountParseException) {
                }
            }
            return null;
        }
    }

}
