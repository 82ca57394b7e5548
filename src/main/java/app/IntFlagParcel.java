/*
 * A parcelable holding an int and a boolean. writeToParcel writes them as fields 2 and 3 between
 * beginHeader and finishHeader, and CREATOR rebuilds instances from parcels.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntFlagParcel
  extends ParcelableBase
{
  public static final Parcelable.Creator<IntFlagParcel> CREATOR = new IntFlagParcelCreator();
  private final int value;
  private final boolean flag;
  
  public IntFlagParcel(int value, boolean flag)
  {
    this.value = value;
    this.flag = flag;
  }
  
  @Override
  public final void writeToParcel(Parcel parcel, int flags)
  {
    // The value returned by beginHeader must be passed to finishHeader once all fields are
    // written.
    int header = ParcelWriter.beginHeader(parcel);
    ParcelWriter.writeInt(parcel, 2, this.value);
    ParcelWriter.writeBoolean(parcel, 3, this.flag);
    ParcelWriter.finishHeader(parcel, header);
  }
}
