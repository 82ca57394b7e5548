package app;

/** Request of three texts, sent as they are. */
public final class FetcherRequest {
    private final String first;
    private final String second;
    private final String third;

    public FetcherRequest(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final String getFirst() {
        return first;
    }

    public final String getSecond() {
        return second;
    }

    public final String getThird() {
        return third;
    }
}
