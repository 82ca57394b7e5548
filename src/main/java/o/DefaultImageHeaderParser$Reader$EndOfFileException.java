/*
 * Task that casts the client to Engine$EngineJobFactory and builds an Engine from its segment and
 * task source. It then unregisters that Engine under its key, failing the task if a
 * RuntimeException is thrown.
 */
package o;

import android.os.RemoteException;

final class DefaultImageHeaderParser$Reader$EndOfFileException extends completeWakefulIntent {
   private final parseExifSegment segment;

   DefaultImageHeaderParser$Reader$EndOfFileException(parseExifSegment segment, validateRequestPermissionsRequestCode.Key key) {
      super(key);
      this.segment = segment;
   }

   @Override
   public final void execute(shouldShowRequestPermissionRationale.GLSurfaceView view, TaskCompletionSource animation) throws RemoteException {
      // A ClassCastException from this cast happens outside the try, so it does not reach
      // animation.fail.
      Engine$EngineJobFactory factory = (Engine$EngineJobFactory)view;
      Engine engine = parseExifSegment.createEngine(this.segment, animation);
      try {
         factory.unregister(this.getKey(), engine);
      } catch (RuntimeException e) {
         animation.fail(e);
      }
   }
}
