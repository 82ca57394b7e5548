package o;

import android.os.Parcel;

/** SafeParcelReader under the name its creators use; here readHeader reads a field tag. */
public class ParcelReader extends SafeParcelReader {
    public static int readHeader(Parcel parcel) {
        return readFieldHeader(parcel);
    }

    public static int readSize(Parcel parcel) {
        return validateObjectHeader(parcel);
    }

    public static int readObjectEnd(Parcel parcel) {
        return validateObjectHeader(parcel);
    }

    public static int readFieldId(int header) {
        return getFieldId(header);
    }

    public static int fieldId(int header) {
        return getFieldId(header);
    }

    public static void checkEnd(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }
}
