package app;

/** Request carrying a phone-verification body. */
public final class UriRequest {
    private final UriBody first;

    public UriRequest(UriBody first) {
        this.first = first;
    }

    public final UriBody getFirst() {
        return first;
    }
}
