package app;

/** Request of three texts; the second and third are required. */
public final class ColorRequest {
    private final String first;
    private final String second;
    private final String third;

    public ColorRequest(String first, String second, String third) {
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
