/*
 * Holds an enabled flag that the constructor always sets to false, and tests whether the caller
 * runs on the main thread.
 */
package app;

import android.content.Context;
import android.os.Looper;

public final class ThreadChecks
{
  private final boolean enabled;
  
  ThreadChecks(Context context)
  {
    this.enabled = false;
  }
  
  public static boolean isMainThread()
  {
    // A thread without a looper gets null from myLooper, so it counts as not the main thread.
    return Looper.myLooper() == Looper.getMainLooper();
  }
}
