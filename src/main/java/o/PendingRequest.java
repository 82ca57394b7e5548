package o;

/** A request waiting to be sent: the client to send it on, the callback told of its outcome, and the data it carries. */
public class PendingRequest {
    /** Told when the request has gone through. */
    public interface Listener {
        void onComplete();
    }

    Listener listener;
    ApiClient client;
    AuthResultCallback callback;
    String data;
}
