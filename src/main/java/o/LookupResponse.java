package o;

/** Reply of a lookup request to the sign-in service: the value it returned. */
public class LookupResponse {
    private final String result;

    public LookupResponse(String result) {
        this.result = result;
    }

    public final String getResult() {
        return result;
    }
}
