/*
 * Parcelable creator for DeviceOrientationRequest that uses the same RecyclerView header helpers
 * as the LocationRequest creator.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a DeviceOrientationRequest from a parcel of id-tagged fields 1 to 5. Absent fields keep the defaults
 * below.
 */
public final class DefaultImageHeaderParser$RandomAccessReader implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = RecyclerView.readHeader(parcel);
      long interval = 50L;
      int limit = Integer.MAX_VALUE;
      long deadline = Long.MAX_VALUE;
      boolean enabled = true;
      float threshold = 0.0F;

      // Fields may arrive in any order. Each pass reads one header and dispatches on its id, so a
      // repeated id overwrites the earlier value.
      while(parcel.dataPosition() < end) {
         int header = RecyclerView.readFieldHeader(parcel);
         int fieldId = RecyclerView.getFieldId(header);
         // The nested tests map id 1 to enabled, 2 to interval, 3 to threshold, 4 to deadline and
         // 5 to limit, and the constructor takes them in that same order.
         if (fieldId != 1) {
            if (fieldId != 2) {
               if (fieldId != 3) {
                  if (fieldId != 4) {
                     if (fieldId != 5) {
                        RecyclerView.onResume(parcel, header);
                     } else {
                        limit = RecyclerView.onDetachedFromWindow(parcel, header);
                     }
                  } else {
                     deadline = RecyclerView.queueEvent(parcel, header);
                  }
               } else {
                  threshold = RecyclerView.getRenderMode(parcel, header);
               }
            } else {
               interval = RecyclerView.queueEvent(parcel, header);
            }
         } else {
            enabled = RecyclerView.readBoolean(parcel, header);
         }
      }

      RecyclerView.ensureAtEnd(parcel, end);
      return new DeviceOrientationRequest(enabled, interval, threshold, deadline, limit);
   }

   @Override
   public final Object[] newArray(int size) {
      return new DeviceOrientationRequest[size];
   }
}
