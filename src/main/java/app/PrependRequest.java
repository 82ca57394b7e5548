package app;

/** Request of two texts; the first is required. */
public final class PrependRequest {
    private final String first;
    private final String second;

    public PrependRequest(String first, String second) {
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
