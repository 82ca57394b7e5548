/*
 * Rebuilds a ParcelRecord from a parcel by reading tagged fields up to the end position taken from
 * the object header, then checking that the reader stopped exactly there.
 */
package common;

import android.os.Parcel;
import android.os.Parcelable;

public final class Int16Creator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new ParcelRecord[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // Defaults apply when a field id never appears: 1 for both ints and -1 for both longs, so
        // a parcel holding only field 3 yields ParcelRecord(1, 1, value, -1).
        int i = 1;
        int i2 = 1;
        long j = -1;
        long j2 = -1;
        while (parcel.dataPosition() < end) {
            int i3 = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(i3)) {
                case 1:
                    i = ParcelReader.readInt(parcel, i3);
                    break;
                case 2:
                    i2 = ParcelReader.readInt(parcel, i3);
                    break;
                case 3:
                    j = ParcelReader.readLong(parcel, i3);
                    break;
                case 4:
                    j2 = ParcelReader.readLong(parcel, i3);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so the loop still advances
                    // toward end.
                    ParcelReader.skipUnknownField(parcel, i3);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ParcelRecord(i, i2, j, j2);
    }
}
