package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPair extends ParcelableBase {
   public static final Parcelable.Creator<StringPair> CREATOR = new StringPairCreator();
   private final String first;
   private final String second;

   public StringPair(String first, String second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int header = ParcelWriter.beginObjectHeader(parcel);
      ParcelWriter.writeString(parcel, 1, this.first, false);
      ParcelWriter.writeString(parcel, 2, this.second, false);
      ParcelWriter.finishObjectHeader(parcel, header);
   }

   public final String getFirst() {
      return this.first;
   }

   public final String getSecond() {
      return this.second;
   }
}
