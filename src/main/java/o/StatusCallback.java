/*
 * Completes a ResultSink from a Status. When status._access$200() returns true, it reads the
 * call's result through await with a zero timeout and delivers it through the success mapper.
 * Otherwise the failure mapper turns the status itself into the delivered value. Each onComplete
 * makes exactly one deliver call.
 */
package o;

import java.util.concurrent.TimeUnit;

/**
 * An implementation of {@link PendingCall.StatusListener} that deals only with
 * {@link com.google.android.gms.common.api.Status} objects.
 */
public final class StatusCallback implements PendingCall.StatusListener {
  private final PendingCall api;
  private final ResultSink pendingResult;
  private final ResultMappers.Resolver successMapper;
  private final ResultMappers.FailureMapper failureMapper;

  public StatusCallback(
      PendingCall api,
      ResultSink pendingResult,
      ResultMappers.Resolver successMapper,
      ResultMappers.FailureMapper failureMapper) {
    this.api = api;
    this.pendingResult = pendingResult;
    this.successMapper = successMapper;
    this.failureMapper = failureMapper;
  }

  @Override
  public final void onComplete(com.google.android.gms.common.api.Status status) {
    if (status._access$200()) {
      Outcome response = api.await(0L, TimeUnit.MILLISECONDS);
      pendingResult.deliver(successMapper.resolve(response));
    } else {
      pendingResult.deliver(failureMapper.mapStatus(status));
    }
  }
}
