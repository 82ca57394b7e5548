/*
 * Reacts to a finished task by posting a SuccessDispatch to the executor when the task succeeded,
 * unless cancel has already cleared the listener. The lock guards reads and writes of the
 * listener.
 */
package app;

import java.util.concurrent.Executor;

final class OnSuccessCompletion<TResult>
  implements CompletionListener<TResult>
{
  final Object lock = new Object();
  private final Executor executor;
  SuccessListener listener;
  
  public OnSuccessCompletion(Executor executor, SuccessListener listener)
  {
    this.executor = executor;
    this.listener = listener;
  }
  
  @Override
  public final void onComplete(PendingTask<TResult> task)
  {
    if (task.isSuccessful())
    {
      synchronized (this.lock)
      {
        if (this.listener == null) {
          return;
        }
      }
      // The executor is called outside the lock, so the lock is held only for the null check.
      this.executor.execute(new SuccessDispatch(this));
    }
  }
  
  @Override
  public final void cancel()
  {
    synchronized (this.lock)
    {
      this.listener = null;
      return;
    }
  }
}
