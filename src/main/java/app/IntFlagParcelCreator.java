package app;

import android.os.Parcel;
import android.os.Parcelable;
import o.SafeParcelReader;

/** Reads what IntFlagParcel.writeToParcel writes: fields 2 and 3; unknown ids are skipped. */
public final class IntFlagParcelCreator implements Parcelable.Creator<IntFlagParcel> {
    @Override
    public final IntFlagParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int value = 0;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readFieldHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    value = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new IntFlagParcel(value, flag);
    }

    @Override
    public final IntFlagParcel[] newArray(int size) {
        return new IntFlagParcel[size];
    }
}
