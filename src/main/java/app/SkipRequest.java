package app;

/** Request of one required text. */
public final class SkipRequest {
    private final String third;

    public SkipRequest(String third) {
        this.third = third;
    }

    public final String getThird() {
        return third;
    }
}
