package o;

/** A request waiting to be sent: the client to send it on, the callback told of its outcome, and the data it carries. */
public class PendingRequest {
    ApiClient client;
    AuthResultCallback callback;
    String data;
}
