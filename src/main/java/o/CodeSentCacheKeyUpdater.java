/*
 * Callback action that reports a sent code to phone verification callbacks, passing the stored
 * phone number string as the verification id together with a resend token from PhoneAuthProvider.
 */
package o;

import com.google.firebase.auth.PhoneAuthProvider;

final class CodeSentCacheKeyUpdater implements CallbacksAction {
    final String phoneNumber;

    @Override
    public final void invoke(PhoneAuthProvider.OnVerificationStateChangedCallbacks onVerificationStateChangedCallbacks, Object... objArr) {
        onVerificationStateChangedCallbacks.onCodeSent(this.phoneNumber, PhoneAuthProvider.ForceResendingToken.zza());
    }

    CodeSentCacheKeyUpdater(CallbackDispatcher dispatcher, String str) {
        this.phoneNumber = str;
    }
}
