/*
 * Reads a StringPair from a parcel: fields with id 1 and id 2 become its first and second strings,
 * other fields are skipped, and any missing field stays null.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class ThumbnailCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReadHelper.validateHeader(parcel);
        String str = null;
        String str2 = null;
        // Reading stops at the end position taken from the object header, so data after this
        // object is not consumed.
        while (parcel.dataPosition() < end) {
            int header = ParcelReadHelper.readHeader(parcel);
            int fieldId = ParcelReadHelper.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    ParcelReadHelper.skipField(parcel, header);
                } else {
                    str2 = ParcelReadHelper.readString(parcel, header);
                }
            } else {
                str = ParcelReadHelper.readString(parcel, header);
            }
        }
        ParcelReadHelper.ensureAtEnd(parcel, end);
        return new StringPair(str, str2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StringPair[i];
    }
}
