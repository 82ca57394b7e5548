package o;

import com.google.firebase.auth.ActionCodeSettings;

/** Request to verify a new email address before the signed-in user's email is changed to it. */
public final class VerifyBeforeUpdateEmailRequest {
    final String idToken;
    final String newEmail;
    final ActionCodeSettings settings;

    public VerifyBeforeUpdateEmailRequest(String idToken, String newEmail, ActionCodeSettings settings) {
        this.idToken = idToken;
        this.newEmail = newEmail;
        this.settings = settings;
    }
}
