/*
 * Rebuilds a LocationRequest from a parcel of id-tagged fields 1 to 8, dispatching on each field's
 * id and leaving any absent field at the default set before the loop. newArray supplies typed
 * arrays for Parcelable.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class DefaultImageHeaderParser$ByteBufferReader implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // readHeader yields the position where this object's data ends; the loop reads one field per
      // pass until dataPosition reaches it.
      int end = RecyclerView.readHeader(parcel);
      long interval = 3600000L;
      long fastestInterval = 600000L;
      long expireAt = Long.MAX_VALUE;
      boolean explicitFastestInterval = false;
      long maxWaitTime = 0L;
      float smallestDisplacement = 0.0F;
      int numUpdates = Integer.MAX_VALUE;
      int priority = 102;

      while(parcel.dataPosition() < end) {
         int header = RecyclerView.readFieldHeader(parcel);
         switch(RecyclerView.getFieldId(header)) {
         case 1:
            priority = RecyclerView.onDetachedFromWindow(parcel, header);
            break;
         case 2:
            interval = RecyclerView.queueEvent(parcel, header);
            break;
         case 3:
            fastestInterval = RecyclerView.queueEvent(parcel, header);
            break;
         case 4:
            explicitFastestInterval = RecyclerView.readBoolean(parcel, header);
            break;
         case 5:
            expireAt = RecyclerView.queueEvent(parcel, header);
            break;
         case 6:
            numUpdates = RecyclerView.onDetachedFromWindow(parcel, header);
            break;
         case 7:
            smallestDisplacement = RecyclerView.getRenderMode(parcel, header);
            break;
         case 8:
            maxWaitTime = RecyclerView.queueEvent(parcel, header);
            break;
         // Any id outside 1 to 8 goes to RecyclerView.onResume along with its header and is not
         // assigned to any local.
         default:
            RecyclerView.onResume(parcel, header);
         }
      }

      RecyclerView.ensureAtEnd(parcel, end);
      // The constructor arguments follow field ids 1 to 8 in order. If an id appears twice in the
      // parcel, the later value is the one passed.
      return new com.google.android.gms.location.LocationRequest(priority, interval, fastestInterval, explicitFastestInterval, expireAt, numUpdates, smallestDisplacement, maxWaitTime);
   }

   @Override
   public final Object[] newArray(int size) {
      return new com.google.android.gms.location.LocationRequest[size];
   }
}
