/*
 * Callback for a token request. A failure message is turned into a Status and passed to the
 * owner's listener. A success builds an AccessToken of type "Bearer" and starts a follow-up
 * request through RequestRunner.
 */
package app;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.internal.zzai;

final class TokenResultHandler
  implements ResponseCallback
{
  final PendingCall owner;
  
  TokenResultHandler(PendingCall owner)
  {
    this.owner = owner;
  }
  
  @Override
  public final void onFailure(String message)
  {
    Status status = zzai.zza(message);
    this.owner.listener.onStatus(status);
  }
  
  @Override
  public final void encode(Object result)
  {
    TokenResponse response = (TokenResponse)result;
    // The expiry string is parsed to a long, and the token keeps both the parsed value and the
    // original string.
    long expiresIn = NumberParser.parseLong(response.getExpiresIn());
    AccessToken token = new AccessToken(response.getToken(), response.getExpiresIn(), Long.valueOf(expiresIn), "Bearer");
    // This handler passes itself as the callback, so results of the follow-up request come back to
    // it.
    RequestRunner.start(this.owner.request, token, null, null, Boolean.valueOf(false), null, this.owner.listener, this);
  }
}
