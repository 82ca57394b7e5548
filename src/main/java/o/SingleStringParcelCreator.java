package o;

import android.os.Parcel;
import android.os.Parcelable;

/** Rebuilds a StringValueParcel from field 2 (the value); other ids are skipped. */
public final class SingleStringParcelCreator implements Parcelable.Creator<StringValueParcel> {
    @Override
    public final StringValueParcel createFromParcel(Parcel parcel) {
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
        return new StringValueParcel(value);
    }

    @Override
    public final StringValueParcel[] newArray(int size) {
        return new StringValueParcel[size];
    }
}
