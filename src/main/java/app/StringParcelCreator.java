/*
 * Rebuilds a StringParcel from a parcel. It reads tagged fields until the end position given by
 * the header, keeps field 2 as the string and skips all others.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringParcelCreator
  implements Parcelable.Creator
{
  public StringParcelCreator() {}
  
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    int end = ParcelReader.readHeader(parcel);
    String str = null;
    while (parcel.dataPosition() < end)
    {
      int tag = ParcelReader.readTag(parcel);
      if (ParcelReader.getFieldId(tag) != 2)
      {
        ParcelReader.skipField(parcel, tag);
        continue;
      }
      // If field 2 appears more than once, the last value read wins; if it is absent, the string
      // stays null.
      str = ParcelReader.readStringField(parcel, tag);
    }
    ParcelReader.finishHeader(parcel, end);
    return new StringParcel(str);
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    return new StringParcel[size];
  }
}
