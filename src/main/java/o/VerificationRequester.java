package o;

import android.app.Activity;

import com.google.firebase.auth.PhoneAuthProvider;

import java.util.concurrent.Executor;

/** Starts a phone verification again for a number whose earlier request is still recent. */
public interface VerificationRequester {
    void requestVerification(PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks, Activity activity, Executor executor, String phoneNumber);
}
