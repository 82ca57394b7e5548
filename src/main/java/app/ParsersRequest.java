package app;

/** Request of three texts, all required. */
public final class ParsersRequest {
    private final String second;
    private final String third;
    private final String fourth;

    public ParsersRequest(String second, String third, String fourth) {
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public final String getSecond() {
        return second;
    }

    public final String getThird() {
        return third;
    }

    public final String getFourth() {
        return fourth;
    }
}
