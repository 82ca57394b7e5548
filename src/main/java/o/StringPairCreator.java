/*
 * Rebuilds a StringPair from a Parcel stored as a run of headed fields. It reads the end position,
 * loops over headers until that position, takes field 1 as the first string and field 2 as the
 * second, and skips any other field id. A field missing from the parcel leaves its string null.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int readSize = ParcelReader.readSize(parcel);
        String str = null;
        String str2 = null;
        while (parcel.dataPosition() < readSize) {
            int readHeader = ParcelReader.readHeader(parcel);
            int readFieldId = ParcelReader.readFieldId(readHeader);
            if (readFieldId != 1) {
                if (readFieldId != 2) {
                    ParcelReader.skipField(parcel, readHeader);
                } else {
                    str2 = ParcelReader.readString(parcel, readHeader);
                }
            } else {
                // If field 1 appears twice, the later value overwrites the earlier one.
                str = ParcelReader.readString(parcel, readHeader);
            }
        }
        // Checks the cursor against the end position read at the start before the pair is built.
        ParcelReader.checkEnd(parcel, readSize);
        return new StringPair(str, str2);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new StringPair[i];
    }
}
