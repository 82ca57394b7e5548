package o;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.internal.zzx;

/** Makes the signed-in user from an account reply. */
public final class UserFactory {
    private UserFactory() {
    }

    public static zzx createUser(FirebaseApp app, UserInfo info) {
        return new zzx(info.localId, info.tokens == null ? null : info.tokens.getAccessToken());
    }
}
