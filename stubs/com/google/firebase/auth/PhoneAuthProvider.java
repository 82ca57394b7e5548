// Stand-in for Firebase Auth's com.google.firebase.auth.PhoneAuthProvider (phone-number verification callbacks).
package com.google.firebase.auth;

public class PhoneAuthProvider {
    public abstract static class OnVerificationStateChangedCallbacks {
        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(Exception e);
    }

    public static class ForceResendingToken {
        public static ForceResendingToken zza() {
            return new ForceResendingToken();
        }
    }
}
