package app;

import com.google.firebase.auth.EmailAuthCredential;

/** Request carrying an email credential (its address and password or link). */
public final class CredentialRequest {
    final EmailAuthCredential credential;

    public CredentialRequest(EmailAuthCredential credential) {
        this.credential = credential;
    }

    public final EmailAuthCredential getCredential() {
        return credential;
    }
}
