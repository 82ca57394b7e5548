package app;

/** Request on the signed-in user, identified by its id token. */
public final class IdResource {
    final String idToken;

    public IdResource(String idToken) {
        this.idToken = idToken;
    }

    public final String getIdToken() {
        return idToken;
    }
}
