package app;

/** Request of two texts, both required. */
public final class NextRequest {
    private final String second;
    private final String third;

    public NextRequest(String second, String third) {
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
