package o;

/**
 * Reply of one sign-in service request under the name some callbacks use: the decoded response
 * (onResult), or the service's error text, so it can be handed wherever a ServiceCallback is taken.
 */
public interface ReplyCallback extends ServiceCallback {
    void onResult(Object result);

    @Override
    default void onSuccess(Object value) {
        onResult(value);
    }
}
