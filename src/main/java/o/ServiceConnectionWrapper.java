/*
 * Exposes a RemoteServiceClient as a ServiceHandle, forwarding service lookup and release to it.
 */
package o;

import android.os.IInterface;

final class ServiceConnectionWrapper implements ServiceHandle {
   private final RemoteServiceClient connection;

   ServiceConnectionWrapper(RemoteServiceClient connection) {
      this.connection = connection;
   }

   @Override
   public final IInterface getService() {
      // The cast fails with ClassCastException if the interface is not a RemoteService.
      return (RemoteService)this.connection.getServiceInterface();
   }

   @Override
   public final void release() {
      this.connection.disconnect();
   }
}
