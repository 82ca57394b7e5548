/*
 * Rebuilds a ServiceRequestParcel from a Parcel in the SafeParcel layout, where each field is
 * preceded by a tag that holds its id.
 */
package o;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResponseDataCreator
  implements Parcelable.Creator
{
  @Override
  public final Object[] newArray(int paramInt)
  {
    // The element type matches the objects that createFromParcel returns.
    return new ServiceRequestParcel[paramInt];
  }
  
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    // readHeader gives the end position of this object's data; the loop reads tagged fields until
    // the parcel reaches that position.
    int j = SafeParcelReader.readHeader(paramParcel);
    String str = null;
    IBinder localIBinder = null;
    com.google.android.gms.common.api.Scope[] arrayOfScope = null;
    Bundle localBundle = null;
    Account localAccount = null;
    Feature[] arrayOfFeature1 = null;
    Feature[] arrayOfFeature2 = null;
    // Fields absent from the parcel keep these defaults of null, 0 or false.
    int i = 0;
    int k = 0;
    int m = 0;
    boolean bool = false;
    int i1 = 0;
    while (paramParcel.dataPosition() < j)
    {
      int n = SafeParcelReader.readTag(paramParcel);
      switch (SafeParcelReader.getFieldId(n))
      {
      default: 
        // Ids with no case here, including 9, are skipped, so parcels with extra fields still
        // parse.
        SafeParcelReader.skipUnknownField(paramParcel, n);
        break;
      case 1: 
        i = SafeParcelReader.readInt(paramParcel, n);
        break;
      case 2: 
        k = SafeParcelReader.readInt(paramParcel, n);
        break;
      case 3: 
        m = SafeParcelReader.readInt(paramParcel, n);
        break;
      case 4: 
        str = SafeParcelReader.readString(paramParcel, n);
        break;
      case 5: 
        localIBinder = SafeParcelReader.readIBinder(paramParcel, n);
        break;
      case 6: 
        arrayOfScope = SafeParcelReader.readTypedArray(paramParcel, n, com.google.android.gms.common.api.Scope.CREATOR);
        break;
      case 7: 
        localBundle = SafeParcelReader.readBundle(paramParcel, n);
        break;
      case 8: 
        localAccount = SafeParcelReader.readParcelable(paramParcel, n, Account.CREATOR);
        break;
      case 10: 
        arrayOfFeature1 = SafeParcelReader.readTypedArray(paramParcel, n, Feature.CREATOR);
        break;
      case 11: 
        arrayOfFeature2 = SafeParcelReader.readTypedArray(paramParcel, n, Feature.CREATOR);
        break;
      case 12: 
        bool = SafeParcelReader.readBoolean(paramParcel, n);
        break;
      case 13: 
        i1 = SafeParcelReader.readInt(paramParcel, n);
        break;
      }
    }
    // Checks that reading stopped at the end position given by the header.
    SafeParcelReader.validateEnd(paramParcel, j);
    return new ServiceRequestParcel(i, k, m, str, localIBinder, arrayOfScope, localBundle, localAccount, arrayOfFeature1, arrayOfFeature2, bool, i1);
  }
}
