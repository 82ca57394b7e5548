package app;

/** Request of one text. */
public final class ResultRequest {
    private final String first;

    public ResultRequest(String first) {
        this.first = first;
    }

    public final String getFirst() {
        return first;
    }
}
