package app;

/** Body of three texts, as given. */
public final class FetcherBody {
    private final String first;
    private final String second;
    private final String third;

    private FetcherBody(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static FetcherBody create(String first, String second, String third) {
        return new FetcherBody(first, second, third);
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
