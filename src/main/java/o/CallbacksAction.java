package o;

import com.google.firebase.auth.PhoneAuthProvider;

/** One notification applied to a verification listener. */
public interface CallbacksAction {
    void invoke(PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks, Object... args);
}
