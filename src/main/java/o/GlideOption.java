/*
 * Bridges a ResourceEncoder reply to an AuthResultCallback: a failure message becomes a Status
 * passed to onError, and a success result is cast to LookupResponse and its result forwarded to
 * onResult.
 */
package o;

import com.google.firebase.auth.internal.zzai;

final class GlideOption implements ResourceEncoder {
   final AuthResultCallback callback;

   GlideOption(ApiClient arg, AuthResultCallback callback) {
      this.callback = callback;
   }

   @Override
   public final void onFailure(String message) {
      com.google.android.gms.common.api.Status status = zzai.zza(message);
      this.callback.onError(status);
   }

   @Override
   public final void onSuccess(Object result) {
      LookupResponse response = (LookupResponse)result;
      this.callback.onResult(response.getResult());
   }
}
