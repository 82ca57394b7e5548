package o;

/** An HTTP reply: the status code (-1 when the request failed) and the body or the error. */
public class ApiResponse {
    public int status;
    public String body = "";
}
