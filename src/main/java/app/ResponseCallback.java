package app;

import o.ServiceCallback;

/**
 * Reply of one sign-in service request under the name some callbacks use: the decoded response
 * (encode), or the service's error text (onFailure).
 */
interface ResponseCallback extends ServiceCallback {
    void encode(Object result);

    void onFailure(String message);

    @Override
    default void onSuccess(Object value) {
        encode(value);
    }

    @Override
    default void onError(String message) {
        onFailure(message);
    }
}
