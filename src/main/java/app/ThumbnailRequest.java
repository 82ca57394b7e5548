package app;

/** Request of two texts, both required. */
public final class ThumbnailRequest {
    private final String second;
    private final String third;

    public ThumbnailRequest(String second, String third) {
        this.second = second;
        this.third = third;
    }

    public final String getSecond() {
        return second;
    }

    public final String getThird() {
        return third;
    }
}
