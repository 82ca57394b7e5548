package o;

import com.google.firebase.auth.AuthCredential;

/** Sign-in request made from a provider credential, for the given tenant. */
public final class CredentialData {
    final AuthCredential credential;
    final String tenantId;
    boolean allowReuse = true;

    public CredentialData(AuthCredential credential, String tenantId) {
        this.credential = credential;
        this.tenantId = tenantId;
    }

    public final void setAllowReuse(boolean allowReuse) {
        this.allowReuse = allowReuse;
    }
}
