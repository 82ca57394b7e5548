package app;

import android.os.Parcel;
import android.os.Parcelable;
import o.SafeParcelReader;

/** Reads what NamedVersion.writeToParcel writes: name (1), intVersion (2), longVersion (3); unknown ids are skipped. */
public final class NamedVersionCreator implements Parcelable.Creator<NamedVersion> {
    @Override
    public final NamedVersion createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        int intVersion = 0;
        long longVersion = -1L;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readFieldHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    intVersion = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    longVersion = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new NamedVersion(name, intVersion, longVersion);
    }

    @Override
    public final NamedVersion[] newArray(int size) {
        return new NamedVersion[size];
    }
}
