/*
 * Parcelable creator that rebuilds a ParcelableRecord from an int and a string read field by field
 * out of a parcel object.
 */
package common;

import android.os.Parcel;
import android.os.Parcelable;

public final class StackFromEndCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ParcelableRecord[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int endObjectHeader = ParcelReader.readObjectHeader(parcel);
        int i = 0;
        String str = null;
        // Fields may arrive in any order: unknown ids are skipped, a repeated id keeps its last
        // value, and missing ones stay 0 and null.
        while (parcel.dataPosition() < endObjectHeader) {
            int createObjectHeader = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(createObjectHeader);
            if (fieldId == 1) {
                i = ParcelReader.readInt(parcel, createObjectHeader);
            } else if (fieldId != 2) {
                ParcelReader.skipField(parcel, createObjectHeader);
            } else {
                str = ParcelReader.readString(parcel, createObjectHeader);
            }
        }
        // Checks the read position against the object's end before the record is built.
        ParcelReader.ensureAtEnd(parcel, endObjectHeader);
        return new ParcelableRecord(i, str);
    }
}
