package o;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.internal.zzx;

/** UserFactory under the name some operations use. */
public final class AuthRequestFactory {
    private AuthRequestFactory() {
    }

    public static zzx createSession(FirebaseApp app, UserInfo info) {
        return UserFactory.createUser(app, info);
    }
}
