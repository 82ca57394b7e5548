package app;

/** Request of one required text. */
public final class PathsRequest {
    private final String third;

    public PathsRequest(String third) {
        this.third = third;
    }

    public final String getThird() {
        return third;
    }
}
