/*
 * Rebuilds a ByteEntry from a parcel. It reads a header that gives the end position, then reads
 * tagged fields until that position: field 2 as a string, field 3 as a byte array and field 4 as
 * an int. Fields that are absent keep null or 0.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class ByteEntryCreator
  implements Parcelable.Creator
{
  public ByteEntryCreator() {}
  
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    int end = ParcelReader.readHeader(parcel);
    String str = null;
    byte[] bytes = null;
    int number = 0;
    while (parcel.dataPosition() < end)
    {
      int tag = ParcelReader.readTag(parcel);
      switch (ParcelReader.getFieldId(tag))
      {
      case 2: 
        str = ParcelReader.readStringField(parcel, tag);
        break;
      case 3: 
        bytes = ParcelReader.readByteArrayField(parcel, tag);
        break;
      case 4: 
        number = ParcelReader.readIntField(parcel, tag);
        break;
      // An unknown field id is skipped rather than read, so the loop can go on to the next tag.
      default: 
        ParcelReader.skipField(parcel, tag);
        break;
      }
    }
    ParcelReader.finishHeader(parcel, end);
    return new ByteEntry(str, bytes, number);
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    return new ByteEntry[size];
  }
}
