package app;

/** Request of one text. */
public final class BuilderRequest {
    private final String first;

    public BuilderRequest(String first) {
        this.first = first;
    }

    public final String getFirst() {
        return first;
    }
}
