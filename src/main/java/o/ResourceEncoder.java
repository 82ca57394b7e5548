package o;

/**
 * Reply of one sign-in service request under the name some callbacks use: the decoded response, or
 * the service's error text (onFailure), so it can be handed wherever a ServiceCallback is taken.
 */
public interface ResourceEncoder extends ServiceCallback {
    void onFailure(String message);

    @Override
    default void onError(String message) {
        onFailure(message);
    }
}
