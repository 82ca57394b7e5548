/*
 * Wraps one Dispatcher call as a Runnable so it can be queued; run passes the stored owner, both
 * entries, the timeout and the flag to Dispatcher.execute, with null as the last argument.
 */
package app;

final class DispatchTask
  implements Runnable
{
  private final Dispatcher owner;
  private final boolean flag;
  private final DispatchEntry second;
  private final long timeout;
  private final DispatchEntry first;
  
  DispatchTask(Dispatcher owner, DispatchEntry first, DispatchEntry second, long timeout, boolean flag)
  {
    this.owner = owner;
    this.first = first;
    this.second = second;
    this.timeout = timeout;
    this.flag = flag;
  }
  
  @Override
  public final void run()
  {
    Dispatcher.execute(this.owner, this.first, this.second, this.timeout, this.flag, null);
  }
}
