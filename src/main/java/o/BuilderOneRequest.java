package o;

/** Request on the signed-in user, identified by its id token. */
public final class BuilderOneRequest {
    final String idToken;

    public BuilderOneRequest(String idToken) {
        this.idToken = idToken;
    }
}
