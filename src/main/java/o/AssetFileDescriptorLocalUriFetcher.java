package o;

import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

/** Forwards a verification's callbacks; once it ends (completed or failed) its number leaves the cache. */
final class AssetFileDescriptorLocalUriFetcher extends PhoneAuthProvider.OnVerificationStateChangedCallbacks {
    private final PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;
    private final String phoneNumber;

    AssetFileDescriptorLocalUriFetcher(PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks, String phoneNumber) {
        this.callbacks = callbacks;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
        callbacks.onCodeSent(verificationId, token);
    }

    @Override
    public final void onVerificationCompleted(PhoneAuthCredential credential) {
        VerificationCache.removeEntry(phoneNumber);
        callbacks.onVerificationCompleted(credential);
    }

    @Override
    public final void onVerificationFailed(Exception e) {
        VerificationCache.removeEntry(phoneNumber);
        callbacks.onVerificationFailed(e);
    }
}
