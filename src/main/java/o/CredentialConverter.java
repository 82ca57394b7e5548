/*
 * Turns a Firebase PhoneAuthCredential into a PhoneVerificationRequest, choosing between a
 * proof-based request and an SMS-code-based one.
 */
package o;

import android.text.TextUtils;

import com.google.firebase.auth.PhoneAuthCredential;

public final class CredentialConverter {
    public static PhoneVerificationRequest convert(PhoneAuthCredential phoneAuthCredential) {
        // A non-empty zzh value selects the proof form; a null or empty one falls through to the
        // SMS code form below.
        if (!TextUtils.isEmpty(phoneAuthCredential.zzh())) {
            return PhoneVerificationRequest.createFromProof(
                    phoneAuthCredential.zze(),
                    phoneAuthCredential.zzh(),
                    phoneAuthCredential.zzg());
        }
        return PhoneVerificationRequest.createFromSmsCode(
                phoneAuthCredential.zzd(),
                phoneAuthCredential.getSmsCode(),
                phoneAuthCredential.zzg());
    }
}
