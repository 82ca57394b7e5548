package o;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.internal.zzx;

/** UserFactory under the name some operations use. */
public final class UserConverter {
    private UserConverter() {
    }

    public static zzx toUser(FirebaseApp app, UserInfo info) {
        return UserFactory.createUser(app, info);
    }
}
