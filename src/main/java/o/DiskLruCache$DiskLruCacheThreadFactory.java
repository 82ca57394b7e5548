/*
 * Runs a getAccessToken call for a given refresh token and turns the response into a
 * GetTokenResult. createApiCall wraps runApiCall, which installs the result handler before sending
 * the request. handleResponse then fills in a missing refresh token, passes the token response and
 * user to callback, and sets the result from the access token.
 */
package o;

import android.text.TextUtils;

import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.auth.internal.zzay;
import com.google.firebase.auth.internal.zzg;

final class DiskLruCache$DiskLruCacheThreadFactory extends AuthOperation<GetTokenResult, zzg> {
    private final RefreshTokenRequest request;

    public DiskLruCache$DiskLruCacheThreadFactory(final String refreshToken) {
        super(1);
        Checks.ArgChecks.checkNotEmpty(refreshToken, "refresh token cannot be null");
        request = new RefreshTokenRequest(refreshToken);
    }

    @Override
    public final void handleResponse() {
        // When the response carries no refresh token (null or empty), the token this request was
        // built with is used instead.
        if (TextUtils.isEmpty(tokenResponse.getRefreshToken())) {
            tokenResponse.setRefreshToken(request.getRefreshToken());
        }
        callback.zza(tokenResponse, user);
        setResult(zzay.zza(tokenResponse.getAccessToken()));
    }

    @Override
    public final TaskBuilder<ApiClient, GetTokenResult> createApiCall() {
        return TaskBuilder.builder().run(this::runApiCall).build();
    }

    @Override
    public final String getName() {
        return "getAccessToken";
    }

    final void runApiCall(final ApiClient client, final ResultSource resultSource) {
        this.resultHandler = new PreferredColorSpace<>(this, resultSource);
        client.getService().getAccessToken(request, apiCallback);
    }
}
