package app;

/** Request of one required text. */
public final class GenericRequest {
    private final String first;

    public GenericRequest(String first) {
        this.first = first;
    }

    public final String getFirst() {
        return first;
    }
}
