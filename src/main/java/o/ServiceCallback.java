package o;

/** Reply of one sign-in service request: the decoded response, or the service's error text. */
public interface ServiceCallback {
    void onSuccess(Object value);

    void onError(String message);
}
