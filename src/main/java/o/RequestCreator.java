/*
 * Rebuilds a RequestData from a Parcel by reading a framed object of string fields, and makes
 * typed arrays for the Parcelable machinery.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class RequestCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelReader.readObjectHeader(parcel);
      String first = null;
      String second = null;

      // Field ids 1 and 2 give the two strings; if one is missing it stays null.
      while(parcel.dataPosition() < end) {
         int header = ParcelReader.readFieldHeader(parcel);
         switch(ParcelReader.getFieldId(header)) {
         case 1:
            first = ParcelReader.readString(parcel, header);
            break;
         case 2:
            second = ParcelReader.readString(parcel, header);
            break;
         default:
            // Unknown ids are skipped by their header, so data with extra fields still reads.
            ParcelReader.skipField(parcel, header);
         }
      }

      // Checks that reading stopped exactly at the object's end position.
      ParcelReader.checkEnd(parcel, end);
      return new RequestData(first, second);
   }

   @Override
   public final Object[] newArray(int size) {
      return new RequestData[size];
   }
}
