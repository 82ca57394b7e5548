package o;

import com.google.firebase.auth.PhoneAuthProvider;

/** One notification applied to a verification listener. */
public interface CallbackAction {
    void onUpdate(PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks, Object... args);
}
