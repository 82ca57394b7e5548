package app;

/** Request of one required text. */
public final class IdRequest {
    private final String third;

    public IdRequest(String third) {
        this.third = third;
    }

    public final String getThird() {
        return third;
    }
}
