/*
 * Handler subclass with no added behaviour, built on the current thread's Looper or a given one.
 */
package app;

import android.os.Handler;
import android.os.Looper;

public final class PlainHandler extends Handler {
   public PlainHandler() {
   }

   public PlainHandler(Looper looper) {
      super(looper);
   }
}
