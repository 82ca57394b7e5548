package o;

import com.google.firebase.auth.internal.zzai;

/** Response handler for requests; completes the task on success and forwards an error status, if received. */
final class ErrorForwardingCallback implements ServiceCallback {
  final TaskCompletion taskCompletion;

  ErrorForwardingCallback(RequestDispatcher dispatcher, TaskCompletion taskCompletion) {
    this.taskCompletion = taskCompletion;
  }

  @Override
  public final void onSuccess(Object value) {
    // A success value that is not a ProviderResult throws ClassCastException here, before
    // completion.
    ProviderResult result = (ProviderResult) value;
    taskCompletion.complete();
  }

  @Override
  public final void onError(String message) {
    // The error message is turned into a Status before failing the task.
    com.google.android.gms.common.api.Status status = zzai.zza(message);
    taskCompletion.setException(status);
  }
}
