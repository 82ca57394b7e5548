package o;

/** Reauthentication request carrying a credential's sign-in request. */
public final class CredentialWrapper {
    final CredentialData credential;

    public CredentialWrapper(CredentialData credential) {
        this.credential = credential;
    }
}
