package app;

/** Request of two texts. */
public final class SubmitRequest {
    private final String first;
    private final String third;

    public SubmitRequest(String first, String third) {
        this.first = first;
        this.third = third;
    }

    public final String getFirst() {
        return first;
    }

    public final String getThird() {
        return third;
    }
}
