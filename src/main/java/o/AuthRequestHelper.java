package o;

import com.google.firebase.auth.ActionCodeSettings;

/** Email-verification request: the user's id token and where the emailed link leads. */
public final class AuthRequestHelper {
    final String idToken;
    final ActionCodeSettings settings;

    public AuthRequestHelper(String idToken, ActionCodeSettings settings) {
        this.idToken = idToken;
        this.settings = settings;
    }
}
