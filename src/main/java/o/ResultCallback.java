/*
 * Receives a CallResult on success, or the failed request and its Throwable on failure.
 */
package o;

public interface ResultCallback<TResult>
{
        void onSuccess(CallResult<TResult> result);

        void onFailure(SmoothRateLimiter$SmoothWarmingUp<TResult> request, Throwable t);
}
