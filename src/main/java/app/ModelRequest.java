package app;

/** Request of two texts; the first is required. */
public final class ModelRequest {
    private final String second;
    private final String third;

    public ModelRequest(String second, String third) {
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
