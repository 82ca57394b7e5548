/*
 * Handles the result of a token refresh request: it fails the TaskCompletion on errors or
 * incomplete tokens, and otherwise dispatches a follow-up request with the new credentials.
 */
package o;

import android.text.TextUtils;

import com.google.firebase.auth.internal.zzai;

final class RefreshTokenCallback implements ServiceCallback {
    final RequestDispatcher api;
    final TaskCompletion callback;


    @Override
    public final void onError(String str) {
        // The error string is converted to a Status before the task is failed.
        com.google.android.gms.common.api.Status status = zzai.zza(str);
        callback.setException(status);
    }




    RefreshTokenCallback(RequestDispatcher api, TaskCompletion callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object obj) {
        AuthToken authToken = (AuthToken) obj;
        if (TextUtils.isEmpty(authToken.getAccessToken()) || TextUtils.isEmpty(authToken.getRefreshToken())) {
            this.callback.setException(zzai.zza("INTERNAL_SUCCESS_SIGN_OUT"));
            return;
        }
        // Expiry is parsed from the access token, and this callback is passed along again to
        // receive the next response.
        RequestDispatcher.dispatchWithToken(this.api, new UploadSource(authToken.getRefreshToken(), authToken.getAccessToken(), Long.valueOf(TokenUtils.parseExpiresIn(authToken.getAccessToken())), "Bearer"), null, null, Boolean.valueOf(false), null, this.callback, this);
    }
}
