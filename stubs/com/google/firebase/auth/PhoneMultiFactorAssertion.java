// Stand-in for Firebase Auth's com.google.firebase.auth.PhoneMultiFactorAssertion (second factor by phone).
package com.google.firebase.auth;

public class PhoneMultiFactorAssertion {
    private final PhoneAuthCredential credential;

    public PhoneMultiFactorAssertion(PhoneAuthCredential credential) {
        this.credential = credential;
    }

    public final PhoneAuthCredential zza() {
        return credential;
    }
}
