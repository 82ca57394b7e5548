package o;

/**
 * A {@link ResultMappers.FailureMapper} that turns a
 * {@link com.google.android.gms.common.api.Status} into an {@link ApiFailure}.
 */
final class StatusResultMapper implements ResultMappers.FailureMapper {
  @Override
  public final ApiFailure mapStatus(com.google.android.gms.common.api.Status status) {
    return ApiFailures.fromStatus(status);
  }
}
