package o;

/** Told the service's error text when an account request fails. */
public interface FailureListener {
    void onFailure(String message);

    default void fail(String message) {
        onFailure(message);
    }
}
