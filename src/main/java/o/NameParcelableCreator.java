package o;

import android.os.Parcel;
import android.os.Parcelable;

/** Rebuilds a NamedParcel from field 1 (the name); other ids are skipped. */
public final class NameParcelableCreator implements Parcelable.Creator<NamedParcel> {
    @Override
    public final NamedParcel createFromParcel(Parcel parcel) {
        int end = ParcelReader.readSize(parcel);
        String name = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            if (ParcelReader.readFieldId(header) == 1) {
                name = ParcelReader.readString(parcel, header);
            } else {
                ParcelReader.skipField(parcel, header);
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new NamedParcel(name);
    }

    @Override
    public final NamedParcel[] newArray(int size) {
        return new NamedParcel[size];
    }
}
