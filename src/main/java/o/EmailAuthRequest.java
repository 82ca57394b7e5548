package o;

import com.google.firebase.auth.EmailAuthCredential;

/** Reauthentication request carrying an email credential. */
public final class EmailAuthRequest {
    final EmailAuthCredential credential;

    public EmailAuthRequest(EmailAuthCredential credential) {
        this.credential = credential;
    }
}
