/*
 * Handles the reply to a user lookup as one step of a chained request. A failure becomes a Status
 * sent to the pending request's callback. On success, the first returned user, the token from the
 * stored TokenResponse and the pending request's data feed an UploadRequest, which
 * ApiClient.sendRequest issues with the wrapped encoder handling its reply.
 */
package o;

import com.google.firebase.auth.internal.zzai;

import java.util.List;

final class GlideModule implements ResourceEncoder {
   final ResourceEncoder encoder;
   final PendingRequest glide;
   final TokenResponse factory;

   GlideModule(PendingRequest glide, ResourceEncoder encoder, TokenResponse factory) {
      this.glide = glide;
      this.encoder = encoder;
      this.factory = factory;
   }

   @Override
   public final void onFailure(String message) {
      com.google.android.gms.common.api.Status status = zzai.zza(message);
      this.glide.callback.onError(status);
   }

   @Override
   public final void onSuccess(Object result) {
      List<UserInfo> users = ((UserListResponse)result).getUsers();
      // A null or empty user list is reported through the wrapped encoder's onFailure, not
      // straight to the callback.
      if (users != null && !users.isEmpty()) {
         UserInfo user = users.get(0);
         UploadRequest params = new UploadRequest();
         params.setToken(this.factory.getToken());
         params.setData(this.glide.data);
         ApiClient.sendRequest(this.glide.client, this.glide.callback, this.factory, user, params, this.encoder);
      } else {
         this.encoder.onFailure("No users.");
      }

   }
}
