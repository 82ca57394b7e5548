package app;

/** Request of three texts; the third is required. */
public final class RegisterRequest {
    private final String first;
    private final String second;
    private final String third;

    public RegisterRequest(String first, String second, String third) {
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
