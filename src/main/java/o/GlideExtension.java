/*
 * Bridges a ResourceEncoder reply to an AuthResultCallback: a failure message becomes a Status
 * passed to onError, and a success result is cast to ThumbnailQuery and its result forwarded to
 * onResult.
 */
package o;

import com.google.firebase.auth.internal.zzai;

final class GlideExtension implements ResourceEncoder {
   final AuthResultCallback callback;

   GlideExtension(ApiClient arg, AuthResultCallback callback) {
      this.callback = callback;
   }

   @Override
   public final void onFailure(String message) {
      com.google.android.gms.common.api.Status status = zzai.zza(message);
      this.callback.onError(status);
   }

   @Override
   public final void onSuccess(Object result) {
      ThumbnailQuery query = (ThumbnailQuery)result;
      this.callback.onResult(query.getResult());
   }
}
