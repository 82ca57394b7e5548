package o;

/** Request reporting the sign-in UI version. */
public final class RequestBuilder {
    final String version;

    public RequestBuilder(String version) {
        this.version = version;
    }
}
