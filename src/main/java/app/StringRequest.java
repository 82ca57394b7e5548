package app;

/** Request of two texts; the second is required. */
public final class StringRequest {
    private final String first;
    private final String second;

    public StringRequest(String first, String second) {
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
