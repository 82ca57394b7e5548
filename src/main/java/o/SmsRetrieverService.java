/*
 * Binder interface whose start call takes a callback that receives the result.
 */
package o;

import android.os.IInterface;

public interface SmsRetrieverService
  extends IInterface
{
  public abstract void start(SmsRetrieverCallback paramSmsRetrieverCallback);
}
