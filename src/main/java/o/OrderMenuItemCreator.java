/*
 * Rebuilds an OrderMenuItem from a parcel of tagged fields. It reads the object's end position,
 * then loops over field headers until it reaches that position, storing string fields 2 to 8 and
 * skipping any other id.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class OrderMenuItemCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {

        // Position at which this object's fields end; the loop stops there.
        int validateObjectHeader = ParcelReader.readObjectEnd(parcel);
        String id = null;
        String menucd = null;
        String menunm = null;
        String wprice = null;
        String price = null;
        String cnt = null;
        String chkprice = null;
        // Fields may come in any order, and one absent from the parcel stays null in the result.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = ParcelReader.readHeader(parcel);
            switch (ParcelReader.fieldId(readHeader)) {
                case 2:
                    id = ParcelReader.readString(parcel, readHeader);
                    break;
                case 3:
                    menucd = ParcelReader.readString(parcel, readHeader);
                    break;
                case 4:
                    menunm = ParcelReader.readString(parcel, readHeader);
                    break;
                case 5:
                    wprice = ParcelReader.readString(parcel, readHeader);
                    break;
                case 6:
                    price = ParcelReader.readString(parcel, readHeader);
                    break;
                case 7:
                    cnt = ParcelReader.readString(parcel, readHeader);
                    break;
                case 8:
                    chkprice = ParcelReader.readString(parcel, readHeader);
                    break;
                default:
                    // Unknown ids are skipped, so extra fields do not stop the read.
                    ParcelReader.skipField(parcel, readHeader);
                    break;
            }
        }
        // Final check against the recorded end position after the loop.
        ParcelReader.checkEnd(parcel, validateObjectHeader);
        // Constructor order is id, menucd, menunm, wprice, price, cnt, chkprice, matching field
        // ids 2 to 8.
        return new OrderMenuItem(id, menucd, menunm, wprice, price, cnt, chkprice);

    }

    @Override
    public final Object[] newArray(int size) {
        return new OrderMenuItem[size];
    }
}
