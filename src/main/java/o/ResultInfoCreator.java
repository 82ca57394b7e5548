/*
 * Rebuilds a ResultInfo from a Parcel by reading tagged fields up to the end offset from
 * validateObjectHeader. Id 1 is an int, 2 a binder, 3 a nested ConnectResult read with its
 * CREATOR, and 4 and 5 are booleans; any other id is skipped. Fields missing from the parcel stay
 * 0, null or false.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResultInfoCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new ResultInfo[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        IBinder binder = null;
        ConnectResult instance = null;
        int value = 0;
        boolean flag = false;
        boolean otherFlag = false;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldNumber = ParcelReader.getFieldId(header);
            if (fieldNumber == 1) {
                value = ParcelReader.readInt(parcel, header);
            } else if (fieldNumber == 2) {
                binder = ParcelReader.readIBinder(parcel, header);
            } else if (fieldNumber == 3) {
                instance = ParcelReader.createParcelable(parcel, header, ConnectResult.CREATOR);
            } else if (fieldNumber == 4) {
                flag = ParcelReader.readBoolean(parcel, header);
            } else if (fieldNumber != 5) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                otherFlag = ParcelReader.readBoolean(parcel, header);
            }
        }
        // The end check uses the same offset that bounded the loop, once all fields before it have
        // been read or skipped.
        ParcelReader.ensureAtEnd(parcel, end);
        return new ResultInfo(value, binder, instance, flag, otherFlag);
    }
}
