package o;

import android.os.Parcel;
import android.os.Parcelable;

/** Rebuilds a canNotifyCleared from field 2 (the value); other ids are skipped. */
public final class parentCanNotifyStatusChanged implements Parcelable.Creator<canNotifyCleared> {
    @Override
    public final canNotifyCleared createFromParcel(Parcel parcel) {
        int end = ParcelReader.readSize(parcel);
        String value = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            if (ParcelReader.readFieldId(header) == 2) {
                value = ParcelReader.readString(parcel, header);
            } else {
                ParcelReader.skipField(parcel, header);
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new canNotifyCleared(value);
    }

    @Override
    public final canNotifyCleared[] newArray(int size) {
        return new canNotifyCleared[size];
    }
}
