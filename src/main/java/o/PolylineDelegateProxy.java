/*
 * Client-side binder proxy for a remote polyline delegate. Each method fills a request parcel from
 * obtainData and sends it under a fixed transaction code. The calls that return data read the
 * reply first and then recycle it.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class PolylineDelegateProxy extends BaseBinderProxy implements PolylineDelegate {
   PolylineDelegateProxy(IBinder binder) {
      super(binder, "com.google.android.gms.maps.model.internal.IPolylineDelegate");
   }

   @Override
   public final void execute() throws RemoteException {
      this.transactVoid(1, this.obtainData());
   }

   @Override
   public final boolean containsRemote(PolylineDelegate other) throws RemoteException {
      Parcel data = this.obtainData();
      ParcelHelper.writeInterface(data, other);
      // The boolean must be read before recycle, because a recycled parcel may be handed out again
      // and its contents reused.
      Parcel reply = this.transactForResult(15, data);
      boolean result = ParcelHelper.readBoolean(reply);
      reply.recycle();
      return result;
   }

   @Override
   public final int count() throws RemoteException {
      Parcel reply = this.transactForResult(16, this.obtainData());
      int value = reply.readInt();
      reply.recycle();
      return value;
   }
}
