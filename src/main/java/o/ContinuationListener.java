/*
 * Bridges a finished task to a continuation. When the source task completes, onComplete schedules
 * a ContinuationRunnable on the given executor, passing this listener and the finished task. The
 * continuation and the task that receives its result are package-visible, so code in this package
 * that holds the listener can reach them.
 */
package o;

import java.util.concurrent.Executor;

final class ContinuationListener<TResult, TContinuationResult> implements OnCompleteListener<TResult>, TaskCanceledListener {
   private final Executor executor;
   final ContinuationFunction<TResult, TContinuationResult> continuation;
   final CompletableTask<TContinuationResult> completionSource;

   public ContinuationListener(Executor executor, ContinuationFunction<TResult, TContinuationResult> continuation, CompletableTask<TContinuationResult> completionSource) {
      this.executor = executor;
      this.continuation = continuation;
      this.completionSource = completionSource;
   }

   @Override
   public final void onComplete(ResultTask<TResult> task) {
      // Nothing runs inline here; the work happens wherever the executor runs it, so a direct
      // executor makes the step synchronous.
      this.executor.execute(new ContinuationRunnable(this, task));
   }

   @Override
   public final void onCanceled() {
      throw new UnsupportedOperationException();
   }
}
