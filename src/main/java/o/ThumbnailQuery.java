package o;

/** Reply of a query request to the sign-in service: the value it returned. */
public class ThumbnailQuery {
    private final String result;

    public ThumbnailQuery(String result) {
        this.result = result;
    }

    public final String getResult() {
        return result;
    }
}
