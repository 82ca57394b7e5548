/*
 * Follows a chain of server responses. Each response that is not final is dispatched again with
 * this handler as the callback, and the first final one completes the task.
 */
package o;

import com.google.firebase.auth.internal.zzai;

/** Response handler for requests; dispatches subsequent requests when applicable. */
final class ResponseHandler implements ServiceCallback {
  final RequestDispatcher dispatcher;
  final TaskCompletion taskCompletion;

  ResponseHandler(RequestDispatcher dispatcher, TaskCompletion taskCompletion) {
    this.dispatcher = dispatcher;
    this.taskCompletion = taskCompletion;
  }

  @Override
  public final void onSuccess(Object value) {
    ServerResponse response = (ServerResponse) value;
    if (!response.isFinal()) {
      RequestDispatcher.dispatch(dispatcher, response, taskCompletion, this);
    } else {
      // A final response completes the task through setResult, even though its code, message and
      // details are packed into an ErrorResult; only onError fails the task.
      ErrorResult simple =
          new ErrorResult(response.getCode(), response.getMessage(), response.getDetails());
      taskCompletion.setResult(simple);
    }
  }

  @Override
  public final void onError(String message) {
    com.google.android.gms.common.api.Status status = zzai.zza(message);
    taskCompletion.setException(status);
  }
}
