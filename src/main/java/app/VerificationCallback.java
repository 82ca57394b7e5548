package app;

/**
 * Reply of a verification-code request: the session is kept for the number and handed on; an
 * error ends the number's verification before it is handed on.
 */
public final class VerificationCallback implements AuthCallback {
    private final VerificationHelper helper;
    private final AuthCallback callback;
    private final String phoneNumber;

    public VerificationCallback(VerificationHelper helper, AuthCallback callback, String phoneNumber) {
        this.helper = helper;
        this.callback = callback;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final void onSuccess(Object session) {
        helper.sent(phoneNumber, session);
        callback.onSuccess(session);
    }

    @Override
    public final void onError(String message) {
        helper.clear(phoneNumber);
        callback.onError(message);
    }
}
