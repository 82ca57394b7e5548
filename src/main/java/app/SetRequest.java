package app;

/** Request of two texts; the second is required. */
public final class SetRequest {
    private final String second;
    private final String third;

    public SetRequest(String second, String third) {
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
