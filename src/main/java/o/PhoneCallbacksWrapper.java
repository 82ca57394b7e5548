package o;

import com.google.firebase.auth.PhoneAuthProvider;

/** Wraps a verification's callbacks so that its number is cached with the task that can resend it. */
public final class PhoneCallbacksWrapper {
    private PhoneCallbacksWrapper() {
    }

    public static PhoneAuthProvider.OnVerificationStateChangedCallbacks wrap(String phoneNumber, PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks, VerificationRequester requester) {
        return VerificationCache.cacheAndCreate(phoneNumber, callbacks, requester);
    }
}
