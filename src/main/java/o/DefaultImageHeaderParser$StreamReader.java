/*
 * Registration task that, when run, casts the client to Engine$EngineJobFactory. It registers the
 * stored callback under the stored key along with a ResultForwarder built around the task source.
 */
package o;

import android.os.RemoteException;

final class DefaultImageHeaderParser$StreamReader extends findFragmentById {
   private final Engine$EngineJobFactory$1 callback;
   private final validateRequestPermissionsRequestCode key;

   DefaultImageHeaderParser$StreamReader(parseExifSegment segment, validateRequestPermissionsRequestCode code, Engine$EngineJobFactory$1 callback, validateRequestPermissionsRequestCode key) {
      super(code);
      this.callback = callback;
      this.key = key;
   }

   @Override
   public final void GLSurfaceView(shouldShowRequestPermissionRationale.GLSurfaceView view, TaskCompletionSource animation) throws RemoteException {
      ((Engine$EngineJobFactory)view).register(this.callback, this.key, new parseExifSegment.ResultForwarder(animation));
   }
}
