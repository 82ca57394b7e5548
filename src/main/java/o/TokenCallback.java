/*
 * Converts a successful TokenResponse into an UploadSource and hands it, with this callback, to
 * RequestDispatcher.dispatchWithToken. Failures become a Status exception on the task.
 */
package o;

import com.google.firebase.auth.internal.zzai;

/** Response handler for token requests; dispatches the request when there's a result. */
final class TokenCallback implements ServiceCallback {
  final RequestDispatcher dispatcher;
  final TaskCompletion taskCompletion;

  TokenCallback(RequestDispatcher dispatcher, TaskCompletion taskCompletion) {
    this.dispatcher = dispatcher;
    this.taskCompletion = taskCompletion;
  }

  @Override
  public final void onSuccess(Object value) {
    TokenResponse fetcher = (TokenResponse) value;
    // The expiry is boxed as a Long, and the last argument is the fixed string "Bearer",
    // independent of the token type in the response.
    UploadSource factory =
        new UploadSource(
            fetcher.getAccessToken(),
            fetcher.getTokenType(),
            Long.valueOf(fetcher.getExpiresIn()),
            "Bearer");
    // Only the source, a true flag, the task and this callback are passed; every other argument is
    // null.
    RequestDispatcher.dispatchWithToken(
        dispatcher, factory, null, null, Boolean.valueOf(true), null, taskCompletion, this);
  }

  @Override
  public final void onError(String message) {
    com.google.android.gms.common.api.Status status = zzai.zza(message);
    taskCompletion.setException(status);
  }
}
