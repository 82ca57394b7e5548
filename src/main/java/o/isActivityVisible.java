/*
 * Holds one call to the target's dispatch method and its four arguments, so the call can be run
 * later by whatever executes this Runnable.
 */
package o;

final class isActivityVisible
  implements Runnable
{
  private final fragmentGet target;
  private final String name;
  private final String key;
  private final Object value;
  private final long time;

  isActivityVisible(fragmentGet target, String name, String key, Object value, long time)
  {
    this.target = target;
    this.name = name;
    this.key = key;
    this.value = value;
    this.time = time;
  }

  @Override
  public final void run()
  {
    // Passes the stored values in constructor order and checks none of them for null.
    this.target.dispatch(this.name, this.key, this.value, this.time);
  }
}
