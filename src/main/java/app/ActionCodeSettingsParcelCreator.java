package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.ActionCodeSettings;

public final class ActionCodeSettingsParcelCreator
  implements Parcelable.Creator<ActionCodeSettingsParcel>
{
  @Override
  public final ActionCodeSettingsParcel createFromParcel(Parcel parcel)
  {
    int end = ParcelReader.readHeader(parcel);
    String token = null;
    ActionCodeSettings settings = null;
    String accountId = null;
    while (parcel.dataPosition() < end)
    {
      int tag = ParcelReader.readTag(parcel);
      switch (ParcelReader.getFieldId(tag))
      {
      case 1:
        token = ParcelReader.createString(parcel, tag);
        break;
      case 2:
        settings = ParcelReader.createParcelable(parcel, tag, ActionCodeSettings.CREATOR);
        break;
      case 3:
        accountId = ParcelReader.createString(parcel, tag);
        break;
      default:
        ParcelReader.skipField(parcel, tag);
        break;
      }
    }
    ParcelReader.finishHeader(parcel, end);
    return new ActionCodeSettingsParcel(token, settings, accountId);
  }

  @Override
  public final ActionCodeSettingsParcel[] newArray(int size)
  {
    return new ActionCodeSettingsParcel[size];
  }
}
