package app;

import android.os.Parcel;
import android.os.Parcelable;
import o.SafeParcelReader;

/** Reads what StringTripleParcel.writeToParcel writes: fields 1 to 3; unknown ids are skipped. */
public final class StringTripleParcelCreator implements Parcelable.Creator<StringTripleParcel> {
    @Override
    public final StringTripleParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String first = null;
        String second = null;
        String third = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readFieldHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    first = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    second = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    third = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StringTripleParcel(first, second, third);
    }

    @Override
    public final StringTripleParcel[] newArray(int size) {
        return new StringTripleParcel[size];
    }
}
