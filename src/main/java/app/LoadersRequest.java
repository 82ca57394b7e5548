package app;

/** Request of two texts, both required. */
public final class LoadersRequest {
    private final String first;
    private final String second;

    public LoadersRequest(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public final String getFirst() {
        return first;
    }

    public final String getSecond() {
        return second;
    }
}
