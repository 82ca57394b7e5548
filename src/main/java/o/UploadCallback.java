/*
 * Builds an UploadRequest from a successful UploadSource result and the name given at
 * construction, then dispatches it through RequestDispatcher with this callback. Errors complete
 * the task with a Status.
 */
package o;

import com.google.firebase.auth.internal.zzai;

/** Callback that, on success, builds a request carrying the name and dispatches it. */
final class UploadCallback implements ServiceCallback {
  final RequestDispatcher dispatcher;
  final String name;
  final TaskCompletion taskCompletion;

  UploadCallback(RequestDispatcher dispatcher, String name, TaskCompletion taskCompletion) {
    this.dispatcher = dispatcher;
    this.name = name;
    this.taskCompletion = taskCompletion;
  }

  @Override
  public final void onSuccess(Object value) {
    UploadSource factory = (UploadSource) value;
    // The content type comes from the source and the name from the constructor; the name is set
    // unconditionally, even when it is null.
    UploadRequest stream = new UploadRequest();
    stream.setContentType(factory.getContentType());
    stream.setName(name);
    RequestDispatcher.dispatch(dispatcher, taskCompletion, factory, stream, this);
  }

  @Override
  public final void onError(String message) {
    // The error message is converted by zzai.zza into the Status that fails the task.
    com.google.android.gms.common.api.Status status = zzai.zza(message);
    taskCompletion.setException(status);
  }
}
