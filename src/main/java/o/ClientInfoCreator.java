/*
 * Rebuilds a ClientInfo from a Parcel by reading tagged fields up to the end offset returned by
 * validateObjectHeader. Ids 1 to 4 map to a string, a binder and two booleans, any other id is
 * skipped, and the values go to the constructor.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ClientInfoCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new ClientInfo[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // Fields not present in the parcel keep these defaults of false and null.
        boolean firstFlag = false;
        String text = null;
        IBinder binder = null;
        boolean secondFlag = false;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 1) {
                text = ParcelReader.createString(parcel, header);
            } else if (fieldId == 2) {
                binder = ParcelReader.readIBinder(parcel, header);
            } else if (fieldId == 3) {
                firstFlag = ParcelReader.readBoolean(parcel, header);
            } else if (fieldId != 4) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                secondFlag = ParcelReader.readBoolean(parcel, header);
            }
        }
        // ensureAtEnd receives the same end offset the loop stopped at, after every field header
        // before it has been consumed.
        ParcelReader.ensureAtEnd(parcel, end);
        return new ClientInfo(text, binder, firstFlag, secondFlag);
    }
}
