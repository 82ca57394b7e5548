/*
 * Adapts a phone credential to a callback action. onUpdate hands the stored credential to
 * onVerificationCompleted and ignores any extra arguments.
 */
package o;

import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

final class VerificationCompletedCaller implements CallbackAction {
    /**
     * Set once at construction; every onUpdate delivers this same credential.
     */
    final PhoneAuthCredential credential;

    @Override
    public final void onUpdate(PhoneAuthProvider.OnVerificationStateChangedCallbacks onVerificationStateChangedCallbacks, Object... args) {
        onVerificationStateChangedCallbacks.onVerificationCompleted(this.credential);
    }

    VerificationCompletedCaller(PhoneVerificationNotifier notifier, PhoneAuthCredential phoneAuthCredential) {
        this.credential = phoneAuthCredential;
    }
}
