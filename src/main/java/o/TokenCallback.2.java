package o;

import android.text.TextUtils;

import com.google.firebase.auth.internal.zzai;

final class TokenCallback implements ApiCallback {
    final AuthOperation operation;


    @Override
    public final void onFailure(String str) {
        com.google.android.gms.common.api.Status status = zzai.zza(str);
        operation.callback.reportFailure(status);
    }




    TokenCallback(AuthOperation operation) {
        this.operation = operation;
    }

    @Override
    public final void onSuccess(Object obj) {
        AuthToken authToken = (AuthToken) obj;
        // Both tokens are required. If either is missing, a failure with the
        // "INTERNAL_SUCCESS_SIGN_OUT" code is reported.
        if (TextUtils.isEmpty(authToken.getAccessToken()) || TextUtils.isEmpty(authToken.getRefreshToken())) {
            this.operation.callback.reportFailure(zzai.zza("INTERNAL_SUCCESS_SIGN_OUT"));
            return;
        }
        // The expiry is parsed from the access token itself, and the token type is always
        // "Bearer". This callback is handed on to the next step.
        AuthFlow.continueWithToken(this.operation.api, new TokenResponse(authToken.getRefreshToken(), authToken.getAccessToken(), Long.valueOf(TokenUtils.parseExpiresIn(authToken.getAccessToken())), "Bearer"), null, null, Boolean.valueOf(false), null, this.operation.callback, this);
    }
}
