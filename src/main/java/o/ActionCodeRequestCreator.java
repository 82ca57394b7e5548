package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.ActionCodeSettings;

public final class ActionCodeRequestCreator implements Parcelable.Creator<ActionCodeRequest> {
    @Override
    public final ActionCodeRequest createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.readHeader(parcel);
        String name = null;
        String token = null;
        ActionCodeSettings settings = null;
        while (parcel.dataPosition() < end) {
            int tag = SafeParcelReader.readTag(parcel);
            switch (SafeParcelReader.getFieldId(tag)) {
                case 1:
                    name = SafeParcelReader.createString(parcel, tag);
                    break;
                case 2:
                    token = SafeParcelReader.createString(parcel, tag);
                    break;
                case 3:
                    settings = SafeParcelReader.createParcelable(parcel, tag, ActionCodeSettings.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipField(parcel, tag);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ActionCodeRequest(name, token, settings);
    }

    @Override
    public final ActionCodeRequest[] newArray(int size) {
        return new ActionCodeRequest[size];
    }
}
