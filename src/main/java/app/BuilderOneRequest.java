package app;

/** Request of one required text. */
public final class BuilderOneRequest {
    private final String first;

    public BuilderOneRequest(String first) {
        this.first = first;
    }

    public final String getFirst() {
        return first;
    }
}
