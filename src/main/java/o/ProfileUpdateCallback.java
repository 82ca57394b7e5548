/*
 * Turns a successful UploadSource result into an UploadRequest carrying the profile changes and
 * dispatches it through RequestDispatcher, passing itself as the callback. Errors become a Status
 * exception on the task.
 */
package o;

import com.google.firebase.auth.UserProfileChangeRequest;
import com.google.firebase.auth.internal.zzai;

/** Callback for profile update requests; dispatches a request carrying the changed properties. */
final class ProfileUpdateCallback implements ServiceCallback {
  final RequestDispatcher dispatcher;
  final UserProfileChangeRequest request;
  final TaskCompletion taskCompletion;

  ProfileUpdateCallback(
      RequestDispatcher dispatcher,
      UserProfileChangeRequest userProfileChangeRequest,
      TaskCompletion taskCompletion) {
    this.dispatcher = dispatcher;
    this.request = userProfileChangeRequest;
    this.taskCompletion = taskCompletion;
  }

  @Override
  public final void onSuccess(Object value) {
    // The content type is always copied from the source; the display name and photo are added only
    // when the change request calls for them.
    UploadSource factory = (UploadSource) value;
    UploadRequest stream = new UploadRequest();
    stream.setContentType(factory.getContentType());
    // The name is copied when zzb() is true, even if it is null, so a null name can still be sent;
    // a non-null name is sent regardless of zzb().
    if (request.zzb() || request.getDisplayName() != null) {
      stream.setDisplayName(request.getDisplayName());
    }
    // Same rule for the photo, except that the value sent comes from zza() rather than from
    // getPhotoUri().
    if (request.zzc() || request.getPhotoUri() != null) {
      stream.setPhotoUri(request.zza());
    }

    RequestDispatcher.dispatch(dispatcher, taskCompletion, factory, stream, this);
  }

  @Override
  public final void onError(String message) {
    com.google.android.gms.common.api.Status status = zzai.zza(message);
    taskCompletion.setException(status);
  }
}
