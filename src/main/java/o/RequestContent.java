package o;

/**
 * Body of a request, as the bytes to send.
 */
public class RequestContent {
    public final byte[] data;

    public RequestContent(byte[] data) {
        this.data = data;
    }
}
