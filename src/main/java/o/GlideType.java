/*
 * Starts a chained call. On success, the returned token builds an HttpUrlFetcher, which the
 * ApiClient's service dispatches with an Index carrying this object twice plus the token response
 * for the next step. A failure becomes a Status passed to onError.
 */
package o;

import com.google.firebase.auth.internal.zzai;

final class GlideType implements ResourceEncoder {
   final AuthResultCallback callback;
   final ApiClient closed;

   GlideType(ApiClient closed, AuthResultCallback callback) {
      this.closed = closed;
      this.callback = callback;
   }

   @Override
   public final void onFailure(String message) {
      com.google.android.gms.common.api.Status status = zzai.zza(message);
      this.callback.onError(status);
   }

   @Override
   public final void onSuccess(Object result) {
      TokenResponse response = (TokenResponse)result;
      HttpUrlFetcher fetcher = new HttpUrlFetcher(response.getToken());
      this.closed.service.dispatch(fetcher, new Index(this, this, response));
   }
}
